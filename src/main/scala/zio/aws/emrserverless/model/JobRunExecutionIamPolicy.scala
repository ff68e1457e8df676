package zio.aws.emrserverless.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.emrserverless.model.primitives.{Arn, PolicyDocument}
import zio.prelude.data.Optional

/** The IAM policy document for a job run.
  * @param policy
  *   An IAM inline policy to scope down permissions for a job run. The policy applies in addition to the managed IAM
  *   policies associated with the job run's runtime role. See Configuring IAM policies for job runs for more
  *   information.
  * @param policyArns
  *   The Amazon Resource Names (ARNs) of IAM managed policies to scope down permissions for a job run. The policies
  *   apply in addition to the managed IAM policies associated with the job run's runtime role. See Configuring IAM
  *   policies for job runs for more information.
  */
final case class JobRunExecutionIamPolicy(
  policy: Optional[PolicyDocument] = Optional.Absent,
  policyArns: Optional[Iterable[Arn]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.emrserverless.model.JobRunExecutionIamPolicy = {
    import JobRunExecutionIamPolicy.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrserverless.model.JobRunExecutionIamPolicy
      .builder()
      .optionallyWith(policy.map(value => PolicyDocument.unwrap(value)))(_.policy)
      .optionallyWith(policyArns.map(value => value.map(item => Arn.unwrap(item)).asJavaCollection))(_.policyArns)
      .build()
  }

  /**
   * Round-trips through the SDK object, so the read-only view always holds a List even when
   * policyArns was built from another Iterable.
   */
  def asReadOnly: JobRunExecutionIamPolicy.ReadOnly = JobRunExecutionIamPolicy.wrap(buildAwsValue())
}
object JobRunExecutionIamPolicy {

  /** A value object replicating the input with ZIO wrappers around the fields. Can be created via the `asReadOnly` method
    * on the input, or by using the wrap constructor.
    */
  trait ReadOnly {
    /**
     * List is an Iterable, so the identity map only widens policyArns back to the editable field
     * type.
     */
    def asEditable: JobRunExecutionIamPolicy = JobRunExecutionIamPolicy(
      policy.map(value => value),
      policyArns.map(value => value)
    )

    /** An IAM inline policy to scope down permissions for a job run. The policy applies in addition to the managed IAM
      * policies associated with the job run's runtime role. See Configuring IAM policies for job runs for more
      * information.
      */
    def policy: Optional[PolicyDocument]

    /** The Amazon Resource Names (ARNs) of IAM managed policies to scope down permissions for a job run. The policies
      * apply in addition to the managed IAM policies associated with the job run's runtime role. See Configuring IAM
      * policies for job runs for more information.
      */
    def policyArns: Optional[List[Arn]]

    /**
     * An absent policy becomes a failure with an AwsError that names the field, instead of a
     * successful empty value.
     */
    def getPolicy: zio.ZIO[Any, zio.aws.core.AwsError, PolicyDocument] =
      zio.aws.core.AwsError.unwrapOptionField("policy", policy)

    def getPolicyArns: zio.ZIO[Any, zio.aws.core.AwsError, List[Arn]] =
      zio.aws.core.AwsError.unwrapOptionField("policyArns", policyArns)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.emrserverless.model.JobRunExecutionIamPolicy)
      extends JobRunExecutionIamPolicy.ReadOnly {

    /** An IAM inline policy to scope down permissions for a job run. The policy applies in addition to the managed IAM
      * policies associated with the job run's runtime role. See Configuring IAM policies for job runs for more
      * information.
      */
    override val policy: Optional[PolicyDocument] =
      // The vals are computed when the wrapper is constructed, so the SDK fields are read once and
      // a null becomes Absent.
      zio.aws.core.internal.optionalFromNullable(impl.policy()).map(value => PolicyDocument(value))

    /** The Amazon Resource Names (ARNs) of IAM managed policies to scope down permissions for a job run. The policies
      * apply in addition to the managed IAM policies associated with the job run's runtime role. See Configuring IAM
      * policies for job runs for more information.
      */
    override val policyArns: Optional[List[Arn]] =
      // asScala only gives a view over the Java collection; toList copies it into an immutable
      // List once, when the wrapper is built.
      zio.aws.core.internal
        .optionalFromNullable(impl.policyArns())
        .map(value => value.asScala.map(item => Arn(item)).toList)
  }

  def wrap(
    impl: software.amazon.awssdk.services.emrserverless.model.JobRunExecutionIamPolicy
  ): JobRunExecutionIamPolicy.ReadOnly = new Wrapper(impl)

  /**
   * Lazy, so the helper is first created when buildAwsValue imports its BuilderOps.
   */
  lazy private val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.emrserverless.model.JobRunExecutionIamPolicy
  ] =
    BuilderHelper.apply
}
