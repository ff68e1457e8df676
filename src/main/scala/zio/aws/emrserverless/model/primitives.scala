/*
 * Declares one zio-prelude newtype per model field type. Each object is paired with a type alias
 * of the same name, so field types read as the newtype while the values stay the underlying
 * String, Instant or Int at runtime. Model code builds values with `apply`, hands them to the SDK
 * with `unwrap`, and reads SDK getters back with `wrap`.
 */
package zio.aws.emrserverless.model

import zio.prelude.Newtype

/** The newtypes of the model's fields, each over the type its SDK getter returns. */
object primitives {

  /** zio-prelude's Newtype with `wrap` made public and `unsafeWrap` added, as the model files call them. */
  abstract class ModelNewtype[A] extends Newtype[A] {
    /**
     * Forwards to the inherited `wrap` without changing its behaviour, only its visibility to
     * callers outside the object.
     */
    override def wrap(value: A): Type = super.wrap(value)
    /**
     * These objects declare no assertion, so this gives the same result as `wrap`.
     */
    def unsafeWrap(value: A): Type = Newtype.unsafeWrap(this)(value)
  }

  object IdentityCenterInstanceArn extends ModelNewtype[String]
  type IdentityCenterInstanceArn = IdentityCenterInstanceArn.Type
  object IdentityCenterApplicationArn extends ModelNewtype[String]
  type IdentityCenterApplicationArn = IdentityCenterApplicationArn.Type
  object ApplicationId extends ModelNewtype[String]
  type ApplicationId = ApplicationId.Type
  object JobRunId extends ModelNewtype[String]
  type JobRunId = JobRunId.Type
  object String256 extends ModelNewtype[String]
  type String256 = String256.Type
  object JobArn extends ModelNewtype[String]
  type JobArn = JobArn.Type
  object RequestIdentityUserArn extends ModelNewtype[String]
  type RequestIdentityUserArn = RequestIdentityUserArn.Type
  /**
   * Built over Instant because the SDK's timestamp getters return Instant, as ModelTest's
   * comparisons show.
   */
  object Date extends ModelNewtype[java.time.Instant]
  type Date = Date.Type
  object IAMRoleArn extends ModelNewtype[String]
  type IAMRoleArn = IAMRoleArn.Type
  object ReleaseLabel extends ModelNewtype[String]
  type ReleaseLabel = ReleaseLabel.Type
  object JobRunType extends ModelNewtype[String]
  type JobRunType = JobRunType.Type
  /**
   * Built over Int; the SDK getter hands back a boxed integer, which ModelTest compares with a
   * plain 2.
   */
  object AttemptNumber extends ModelNewtype[Int]
  type AttemptNumber = AttemptNumber.Type
  object Arn extends ModelNewtype[String]
  type Arn = Arn.Type
  object PolicyDocument extends ModelNewtype[String]
  type PolicyDocument = PolicyDocument.Type
  object PrometheusUrlString extends ModelNewtype[String]
  type PrometheusUrlString = PrometheusUrlString.Type
  object String1024 extends ModelNewtype[String]
  type String1024 = String1024.Type
  /**
   * This newtype and the next are the key and value types of `Configuration.properties`.
   */
  object ConfigurationPropertyKey extends ModelNewtype[String]
  type ConfigurationPropertyKey = ConfigurationPropertyKey.Type
  object ConfigurationPropertyValue extends ModelNewtype[String]
  type ConfigurationPropertyValue = ConfigurationPropertyValue.Type
}
