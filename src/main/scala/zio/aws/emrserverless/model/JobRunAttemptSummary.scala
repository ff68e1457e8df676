/*
 * Converts one job-run attempt record between an immutable Scala case class and the AWS SDK's
 * JobRunAttemptSummary. buildAwsValue unwraps each typed field into the SDK builder, setting
 * optional fields only when they are present. wrap goes the other way and returns a ReadOnly view
 * whose fields are read from the SDK object once, when the view is built. asReadOnly and
 * asEditable round-trip through these two paths. The ReadOnly getters lift fields into ZIO:
 * required fields always succeed, and optional ones fail with AwsError when absent.
 */
package zio.aws.emrserverless.model

import software.amazon.awssdk.services.emrserverless.model
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.AwsError
import zio.aws.emrserverless.model.primitives.ApplicationId
import zio.aws.emrserverless.model.primitives.JobRunId
import zio.aws.emrserverless.model.primitives.String256
import zio.aws.emrserverless.model.primitives.JobArn
import zio.aws.emrserverless.model.primitives.RequestIdentityUserArn
import zio.aws.emrserverless.model.primitives.Date
import zio.aws.emrserverless.model.primitives.IAMRoleArn
import zio.aws.emrserverless.model.primitives.ReleaseLabel
import zio.aws.emrserverless.model.primitives.JobRunType
import zio.aws.emrserverless.model.primitives.AttemptNumber

/**
 * Only name, mode, type and attempt may be absent, and they default to Optional.Absent; every
 * other field must be given when constructing.
 */
final case class JobRunAttemptSummary(
  applicationId: ApplicationId,
  id: JobRunId,
  name: Optional[String256] = Optional.Absent,
  mode: Optional[JobRunMode] = Optional.Absent,
  arn: JobArn,
  createdBy: RequestIdentityUserArn,
  jobCreatedAt: Date,
  createdAt: Date,
  updatedAt: Date,
  executionRole: IAMRoleArn,
  state: JobRunState,
  stateDetails: String256,
  releaseLabel: ReleaseLabel,
  `type`: Optional[JobRunType] = Optional.Absent,
  attempt: Optional[AttemptNumber] = Optional.Absent
) {

  /**
   * Required fields go straight to their setters; an Absent optional field skips its setter
   * entirely, so the builder leaves that field unset.
   */
  def buildAwsValue(): model.JobRunAttemptSummary = {
    import JobRunAttemptSummary.zioAwsBuilderHelper.BuilderOps
    model
      .JobRunAttemptSummary
      .builder()
      .applicationId(ApplicationId.unwrap(applicationId))
      .id(JobRunId.unwrap(id))
      .optionallyWith(name.map(value => String256.unwrap(value)))(_.name)
      .optionallyWith(mode.map(value => value.unwrap))(_.mode)
      .arn(JobArn.unwrap(arn))
      .createdBy(RequestIdentityUserArn.unwrap(createdBy))
      .jobCreatedAt(Date.unwrap(jobCreatedAt))
      .createdAt(Date.unwrap(createdAt))
      .updatedAt(Date.unwrap(updatedAt))
      .executionRole(IAMRoleArn.unwrap(executionRole))
      .state(state.unwrap)
      .stateDetails(String256.unwrap(stateDetails))
      .releaseLabel(ReleaseLabel.unwrap(releaseLabel))
      .optionallyWith(`type`.map(value => JobRunType.unwrap(value)))(_.`type`)
      .optionallyWith(attempt.map(value => AttemptNumber.unwrap(value): java.lang.Integer))(_.attempt)
      .build()
  }

  /**
   * Each call builds a new SDK object and wraps it, so the view is a snapshot of this value's
   * fields; it is not cached.
   */
  def asReadOnly: JobRunAttemptSummary.ReadOnly = JobRunAttemptSummary.wrap(buildAwsValue())
}
object JobRunAttemptSummary {

  /** Wraps [[software.amazon.awssdk.services.emrserverless.model.JobRunAttemptSummary]] in a
    * ZIO-idiomatic ReadOnly interface.
    */
  trait ReadOnly {
    /**
     * Rebuilds the case class from the abstract accessors. The identity maps pass each Optional
     * through unchanged, so Absent stays Absent.
     */
    def asEditable: JobRunAttemptSummary =
      JobRunAttemptSummary(
        applicationId,
        id,
        name.map(value => value),
        mode.map(value => value),
        arn,
        createdBy,
        jobCreatedAt,
        createdAt,
        updatedAt,
        executionRole,
        state,
        stateDetails,
        releaseLabel,
        `type`.map(value => value),
        attempt.map(value => value)
      )

    def applicationId: ApplicationId
    def id: JobRunId
    def name: Optional[String256]
    def mode: Optional[JobRunMode]
    def arn: JobArn
    def createdBy: RequestIdentityUserArn
    def jobCreatedAt: Date
    def createdAt: Date
    def updatedAt: Date
    def executionRole: IAMRoleArn
    def state: JobRunState
    def stateDetails: String256
    def releaseLabel: ReleaseLabel
    def `type`: Optional[JobRunType]
    def attempt: Optional[AttemptNumber]

    /**
     * Required fields are never absent in this view, so their getters use ZIO.succeed and have
     * error type Nothing.
     */
    def getApplicationId: ZIO[Any, Nothing, ApplicationId] = ZIO.succeed(applicationId)

    def getId: ZIO[Any, Nothing, JobRunId] = ZIO.succeed(id)

    /**
     * Fails with AwsError when name is Absent; the string literal names the field in that error.
     * For example, a summary built without a name makes getName fail rather than return a default.
     */
    def getName: ZIO[Any, AwsError, String256] = AwsError.unwrapOptionField("name", name)

    def getMode: ZIO[Any, AwsError, JobRunMode] = AwsError.unwrapOptionField("mode", mode)

    def getArn: ZIO[Any, Nothing, JobArn] = ZIO.succeed(arn)

    def getCreatedBy: ZIO[Any, Nothing, RequestIdentityUserArn] = ZIO.succeed(createdBy)

    def getJobCreatedAt: ZIO[Any, Nothing, Date] = ZIO.succeed(jobCreatedAt)

    def getCreatedAt: ZIO[Any, Nothing, Date] = ZIO.succeed(createdAt)

    def getUpdatedAt: ZIO[Any, Nothing, Date] = ZIO.succeed(updatedAt)

    def getExecutionRole: ZIO[Any, Nothing, IAMRoleArn] = ZIO.succeed(executionRole)

    def getState: ZIO[Any, Nothing, JobRunState] = ZIO.succeed(state)

    def getStateDetails: ZIO[Any, Nothing, String256] = ZIO.succeed(stateDetails)

    def getReleaseLabel: ZIO[Any, Nothing, ReleaseLabel] = ZIO.succeed(releaseLabel)

    def getType: ZIO[Any, AwsError, JobRunType] = AwsError.unwrapOptionField("type", `type`)

    def getAttempt: ZIO[Any, AwsError, AttemptNumber] =
      AwsError.unwrapOptionField("attempt", attempt)
  }

  /**
   * Every field is a val, so all conversions run once when the wrapper is created; later reads do
   * not touch impl again.
   */
  private final class Wrapper(impl: model.JobRunAttemptSummary) extends ReadOnly {
    override val applicationId: ApplicationId = ApplicationId.wrap(impl.applicationId())

    override val id: JobRunId = JobRunId.wrap(impl.id())

    /**
     * optionalFromNullable maps a null SDK value to Absent before wrapping, so a missing name
     * never reaches String256.wrap.
     */
    override val name: Optional[String256] =
      zio.aws.core.internal.optionalFromNullable(impl.name()).map(value => String256.wrap(value))

    override val mode: Optional[JobRunMode] =
      zio.aws.core.internal.optionalFromNullable(impl.mode()).map(value => JobRunMode.wrap(value))

    override val arn: JobArn = JobArn.wrap(impl.arn())

    override val createdBy: RequestIdentityUserArn = RequestIdentityUserArn.wrap(impl.createdBy())

    override val jobCreatedAt: Date = Date.wrap(impl.jobCreatedAt())

    override val createdAt: Date = Date.wrap(impl.createdAt())

    override val updatedAt: Date = Date.wrap(impl.updatedAt())

    override val executionRole: IAMRoleArn = IAMRoleArn.wrap(impl.executionRole())

    override val state: JobRunState = JobRunState.wrap(impl.state())

    override val stateDetails: String256 = String256.wrap(impl.stateDetails())

    override val releaseLabel: ReleaseLabel = ReleaseLabel.wrap(impl.releaseLabel())

    override val `type`: Optional[JobRunType] =
      zio.aws.core.internal.optionalFromNullable(impl.`type`()).map(value => JobRunType.wrap(value))

    override val attempt: Optional[AttemptNumber] =
      // The value passes through optionalFromNullable first, so a missing attempt becomes Absent
      // and is never handed to AttemptNumber.wrap.
      zio.aws.core.internal.optionalFromNullable(impl.attempt()).map(value => AttemptNumber.wrap(value))

  }

  /**
   * Lazy, so the helper is only created when buildAwsValue first needs it, and it is then shared
   * by all instances.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.JobRunAttemptSummary] =
    BuilderHelper.apply

  /**
   * Takes no copy of impl; conversion happens inside Wrapper's field initialisers.
   */
  def wrap(impl: model.JobRunAttemptSummary): ReadOnly = new Wrapper(impl)
}
