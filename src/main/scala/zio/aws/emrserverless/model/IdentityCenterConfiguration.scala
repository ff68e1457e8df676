/*
 * Mirrors the EMR Serverless identity-center settings of the AWS SDK as an immutable Scala value
 * with three optional fields. buildAwsValue turns the case class into the SDK object, setting only
 * the fields that are present and unwrapping the newtype ARNs. wrap goes the other way, turning
 * SDK getters that may return null into Optional values inside a read-only view. asReadOnly makes
 * a round trip through the SDK object, and asEditable copies a view back into a case class.
 */
package zio.aws.emrserverless.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

final case class IdentityCenterConfiguration(
  identityCenterInstanceArn: Optional[primitives.IdentityCenterInstanceArn] =
    Optional.Absent,
  identityCenterApplicationArn: Optional[
    primitives.IdentityCenterApplicationArn
  ] = Optional.Absent,
  userBackgroundSessionsEnabled: Optional[Boolean] = Optional.Absent
) {
  /**
   * Each optionallyWith calls its setter only when the Optional is present, so absent fields stay
   * unset on the builder. The Boolean is boxed to java.lang.Boolean for the Java setter.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfiguration = {
    import IdentityCenterConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfiguration
      .builder()
      .optionallyWith(
        identityCenterInstanceArn.map(value =>
          primitives.IdentityCenterInstanceArn.unwrap(value)
        )
      )(_.identityCenterInstanceArn)
      .optionallyWith(
        identityCenterApplicationArn.map(value =>
          primitives.IdentityCenterApplicationArn.unwrap(value)
        )
      )(_.identityCenterApplicationArn)
      .optionallyWith(
        userBackgroundSessionsEnabled.map(value =>
          value: java.lang.Boolean
        )
      )(_.userBackgroundSessionsEnabled)
      .build()
  }

  def asReadOnly: IdentityCenterConfiguration.ReadOnly =
    // Builds the SDK object first and wraps that, so the view holds the converted values.
    IdentityCenterConfiguration.wrap(buildAwsValue())
}
object IdentityCenterConfiguration {
  /**
   * Lazy, so it is created on the first buildAwsValue call; it supplies the BuilderOps extension
   * used there.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfiguration] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: IdentityCenterConfiguration = IdentityCenterConfiguration(
      identityCenterInstanceArn.map(value => value),
      identityCenterApplicationArn.map(value => value),
      userBackgroundSessionsEnabled.map(value => value)
    )
    def identityCenterInstanceArn
      : Optional[primitives.IdentityCenterInstanceArn]
    def identityCenterApplicationArn
      : Optional[primitives.IdentityCenterApplicationArn]
    def userBackgroundSessionsEnabled: Optional[Boolean]
    /**
     * Fails with an AwsError naming the field when the value is absent, and otherwise succeeds
     * with the value.
     */
    def getIdentityCenterInstanceArn
      : zio.ZIO[Any, zio.aws.core.AwsError, primitives.IdentityCenterInstanceArn] =
      zio.aws.core.AwsError.unwrapOptionField(
        "identityCenterInstanceArn",
        identityCenterInstanceArn
      )
    def getIdentityCenterApplicationArn: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      primitives.IdentityCenterApplicationArn
    ] = zio.aws.core.AwsError.unwrapOptionField(
      "identityCenterApplicationArn",
      identityCenterApplicationArn
    )
    def getUserBackgroundSessionsEnabled
      : zio.ZIO[Any, zio.aws.core.AwsError, Boolean] =
      zio.aws.core.AwsError.unwrapOptionField(
        "userBackgroundSessionsEnabled",
        userBackgroundSessionsEnabled
      )
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfiguration
  ) extends IdentityCenterConfiguration.ReadOnly {
    /**
     * These vals are read once, when wrap is called. optionalFromNullable maps a null from the SDK
     * getter to Absent, and unsafeWrap rewraps the raw value as the newtype.
     */
    override val identityCenterInstanceArn
      : Optional[primitives.IdentityCenterInstanceArn] = zio.aws.core.internal
      .optionalFromNullable(impl.identityCenterInstanceArn())
      .map(value =>
        zio.prelude.Newtype.unsafeWrap(primitives.IdentityCenterInstanceArn)(
          value
        )
      )
    override val identityCenterApplicationArn
      : Optional[primitives.IdentityCenterApplicationArn] = zio.aws.core.internal
      .optionalFromNullable(impl.identityCenterApplicationArn())
      .map(value =>
        zio.prelude.Newtype.unsafeWrap(primitives.IdentityCenterApplicationArn)(
          value
        )
      )
    /**
     * The null check runs before unboxing, so a missing Boolean becomes Absent rather than an
     * unboxing failure.
     */
    override val userBackgroundSessionsEnabled: Optional[Boolean] = zio.aws.core.internal
      .optionalFromNullable(impl.userBackgroundSessionsEnabled())
      .map(value => value: Boolean)
  }
  def wrap(
    impl: software.amazon.awssdk.services.emrserverless.model.IdentityCenterConfiguration
  ): IdentityCenterConfiguration.ReadOnly = new Wrapper(impl)
}
