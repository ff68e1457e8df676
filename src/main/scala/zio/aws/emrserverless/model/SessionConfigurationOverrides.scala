/*
 * Converts EMR Serverless session override settings between an immutable Scala case class and the
 * SDK's Java model. buildAwsValue turns each Configuration into its SDK form. wrap goes the other
 * way, giving a ReadOnly view whose list is converted once, when the Wrapper is built. asReadOnly
 * and asEditable round-trip through these two paths.
 */
package zio.aws.emrserverless.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

/** The overrides configurations for the session.
  *
  * @param runtimeConfiguration
  *   The runtime configuration for the session.
  */
final case class SessionConfigurationOverrides(
  runtimeConfiguration: Optional[Iterable[Configuration]] = Optional.Absent
) {
  def buildAwsValue()
    : software.amazon.awssdk.services.emrserverless.model.SessionConfigurationOverrides = {
    import SessionConfigurationOverrides.zioAwsBuilderHelper.BuilderOps
    // When runtimeConfiguration is Absent, optionallyWith skips the setter, so the SDK field stays
    // unset rather than holding an empty list.
    software.amazon.awssdk.services.emrserverless.model.SessionConfigurationOverrides
      .builder()
      .optionallyWith(
        runtimeConfiguration.map(value =>
          value.map { item =>
            item.buildAwsValue()
          }.asJavaCollection
        )
      )(_.runtimeConfiguration)
      .build()
  }

  /**
   * Builds a full SDK object and then wraps it, so the result does not track later changes to this
   * instance.
   */
  def asReadOnly: SessionConfigurationOverrides.ReadOnly =
    SessionConfigurationOverrides.wrap(buildAwsValue())
}
object SessionConfigurationOverrides {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrserverless.model.SessionConfigurationOverrides
  ] = BuilderHelper.apply

  /** Wraps [[software.amazon.awssdk.services.emrserverless.model.SessionConfigurationOverrides]]
    * as an instance of [[SessionConfigurationOverrides.ReadOnly]]
    */
  def wrap(
    impl: software.amazon.awssdk.services.emrserverless.model.SessionConfigurationOverrides
  ): SessionConfigurationOverrides.ReadOnly =
    new Wrapper(impl)
  import zio.aws.core.internal.optionalFromNullable

  /** The read only version of the SessionConfigurationOverrides.
    */
  trait ReadOnly {
    /**
     * Turns each element back into an editable Configuration, keeping Absent as Absent.
     */
    def asEditable: SessionConfigurationOverrides =
      SessionConfigurationOverrides(
        runtimeConfiguration.map(value => value.map(item => item.asEditable))
      )

    /** The runtime configuration for the session.
      */
    def runtimeConfiguration: Optional[List[Configuration.ReadOnly]]

    /**
     * Fails with an AwsError naming the field when the list is Absent.
     */
    def getRuntimeConfiguration: ZIO[Any, AwsError, List[Configuration.ReadOnly]] =
      AwsError.unwrapOptionField("runtimeConfiguration", runtimeConfiguration)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrserverless.model.SessionConfigurationOverrides
  ) extends SessionConfigurationOverrides.ReadOnly {

    /** The runtime configuration for the session.
      */
    override val runtimeConfiguration: Optional[List[Configuration.ReadOnly]] =
      // A null list from the SDK becomes Absent, and each element is wrapped as a
      // Configuration.ReadOnly.
      optionalFromNullable(impl.runtimeConfiguration()).map(value =>
        value.asScala.map(item => Configuration.wrap(item)).toList
      )
  }
}
