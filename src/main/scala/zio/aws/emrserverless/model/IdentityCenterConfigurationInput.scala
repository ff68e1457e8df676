/*
 * Converts an Identity Center setup, made of an optional instance ARN and an optional
 * background-sessions flag, between an immutable Scala case class and the AWS SDK's Java model.
 * buildAwsValue copies the fields into a new SDK object, and wrap exposes an SDK object through
 * the ReadOnly view. asReadOnly and asEditable join the two directions.
 */
package zio.aws.emrserverless.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** The input configuration for setting up Identity Center authentication to be
  * applied to the application.
  * @param identityCenterInstanceArn
  *   The ARN of the IAM Identity Center instance for EMR Serverless to use.
  * @param userBackgroundSessionsEnabled
  *   Whether user background sessions are enabled.
  */
final case class IdentityCenterConfigurationInput(
  identityCenterInstanceArn: Optional[primitives.IdentityCenterInstanceArn] =
    Optional.Absent,
  userBackgroundSessionsEnabled: Optional[Boolean] = Optional.Absent
) extends Product
    with Serializable {
  /**
   * Builds a new SDK object on each call, unwrapping the ARN and boxing the flag to
   * java.lang.Boolean, which is the type the Java setter takes.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfigurationInput = {
    import IdentityCenterConfigurationInput.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfigurationInput
      .builder()
      .optionallyWith(
        identityCenterInstanceArn.map(value =>
          primitives.IdentityCenterInstanceArn.unwrap(value)
        )
      )(_.identityCenterInstanceArn)
      .optionallyWith(
        userBackgroundSessionsEnabled.map(value => value: java.lang.Boolean)
      )(_.userBackgroundSessionsEnabled)
      .build()
  }

  /**
   * Makes a round trip through the SDK model, so Present(true) for the flag with an absent ARN
   * reads back as Present(true) and Absent.
   */
  def asReadOnly: IdentityCenterConfigurationInput.ReadOnly =
    IdentityCenterConfigurationInput.wrap(buildAwsValue())
}
object IdentityCenterConfigurationInput {
  /**
   * Lazy, so the helper is created only when buildAwsValue first needs BuilderOps.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfigurationInput] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: IdentityCenterConfigurationInput =
      IdentityCenterConfigurationInput(
        identityCenterInstanceArn.map(value => value),
        userBackgroundSessionsEnabled.map(value => value)
      )

    /** The ARN of the IAM Identity Center instance for EMR Serverless to use.
      */
    def identityCenterInstanceArn
      : Optional[primitives.IdentityCenterInstanceArn]

    /** Whether user background sessions are enabled.
      */
    def userBackgroundSessionsEnabled: Optional[Boolean]

    /**
     * Succeeds with the ARN or fails with an AwsError that names the field, so callers can demand
     * a value that is Optional in the model.
     */
    def getIdentityCenterInstanceArn
      : ZIO[Any, AwsError, primitives.IdentityCenterInstanceArn] =
      AwsError.unwrapOptionField(
        "identityCenterInstanceArn",
        identityCenterInstanceArn
      )

    def getUserBackgroundSessionsEnabled: ZIO[Any, AwsError, Boolean] =
      AwsError.unwrapOptionField(
        "userBackgroundSessionsEnabled",
        userBackgroundSessionsEnabled
      )
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfigurationInput
  ) extends IdentityCenterConfigurationInput.ReadOnly {
    /**
     * Both vals are read once, when the wrapper is built, and a null from the SDK getter becomes
     * Absent.
     */
    override val identityCenterInstanceArn
      : Optional[primitives.IdentityCenterInstanceArn] =
      optionalFromNullable(impl.identityCenterInstanceArn)
        .map(value => primitives.IdentityCenterInstanceArn.unsafeWrap(value))

    /**
     * The SDK returns a boxed Boolean that may be null, so null is turned into Absent before the
     * value is unboxed.
     */
    override val userBackgroundSessionsEnabled: Optional[Boolean] =
      optionalFromNullable(impl.userBackgroundSessionsEnabled).map(value =>
        value: Boolean
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfigurationInput
  ): IdentityCenterConfigurationInput.ReadOnly = new Wrapper(impl)
}
