package zio.aws.emrserverless.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** The configuration setting for Prometheus monitoring.
  *
  * @param remoteWriteUrl
  *   The remote write URL in the Amazon Managed Service for Prometheus workspace to send metrics to.
  */
final case class PrometheusMonitoringConfiguration(
  remoteWriteUrl: Optional[primitives.PrometheusUrlString] = Optional.Absent
) {
  /**
   * The builder's remoteWriteUrl is set only when the field is present, so Absent leaves it unset
   * in the SDK object.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrserverless.model.PrometheusMonitoringConfiguration = {
    import PrometheusMonitoringConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrserverless.model.PrometheusMonitoringConfiguration
      .builder()
      .optionallyWith(
        remoteWriteUrl.map(value => primitives.PrometheusUrlString.unwrap(value))
      )(_.remoteWriteUrl)
      .build()
  }

  /**
   * Builds a full SDK object and wraps it, so the view holds the unwrapped value.
   */
  def asReadOnly: PrometheusMonitoringConfiguration.ReadOnly =
    PrometheusMonitoringConfiguration.wrap(buildAwsValue())
}
object PrometheusMonitoringConfiguration {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrserverless.model.PrometheusMonitoringConfiguration] =
    BuilderHelper.apply

  /** A read-only view of [[PrometheusMonitoringConfiguration]]. */
  trait ReadOnly {
    def asEditable: PrometheusMonitoringConfiguration =
      PrometheusMonitoringConfiguration(remoteWriteUrl.map(value => value))

    /** The remote write URL in the Amazon Managed Service for Prometheus workspace to send metrics to.
      */
    def remoteWriteUrl: Optional[primitives.PrometheusUrlString]

    /**
     * When the URL is Absent, this fails with an AwsError naming "remoteWriteUrl" rather than
     * returning a default.
     */
    def getRemoteWriteUrl: zio.ZIO[Any, AwsError, primitives.PrometheusUrlString] =
      AwsError.unwrapOptionField("remoteWriteUrl", remoteWriteUrl)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.emrserverless.model.PrometheusMonitoringConfiguration
  ) extends PrometheusMonitoringConfiguration.ReadOnly {
    /**
     * A val, so the SDK getter is read and wrapped once when the Wrapper is built, not on each
     * access. A null URL becomes Absent.
     */
    override val remoteWriteUrl: Optional[primitives.PrometheusUrlString] = optionalFromNullable(
      impl.remoteWriteUrl()
    ).map(value => primitives.PrometheusUrlString(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrserverless.model.PrometheusMonitoringConfiguration
  ): PrometheusMonitoringConfiguration.ReadOnly = new Wrapper(impl)
}
