/*
 * A runnable demo, with no assertions, over the six model classes. For each one it prints the
 * value, its SDK object and the value after the trip through `asReadOnly.asEditable`. It then runs
 * two `get…` accessors, one on a Present field and one on an Absent field, and prints the outcome.
 * `run` executes each effect synchronously on the default runtime and turns the typed failure into
 * text, so an Absent field prints as a failure rather than stopping the program.
 */
package zio.aws.emrserverless.model

import java.time.Instant
import zio.{Unsafe, ZIO}
import zio.aws.emrserverless.model.primitives._
import zio.prelude.data.Optional

/** Builds each of the six model classes with one field Absent, shows its SDK object and its way back, and reads
  * one Present and one Absent field.
  */
object Example {
  /**
   * `effect.either` moves the AwsError into a Left, so `getOrThrowFiberFailure` throws only on
   * defects or interruption.
   */
  private def run[E, A](label: String, effect: ZIO[Any, E, A]): Unit = {
    val result = Unsafe.unsafe(implicit unsafe => zio.Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())
    println(s"  $label: " + result.fold(error => s"fails with $error", value => s"succeeds with $value"))
  }

  /**
   * Takes Any and AnyRef because the six model types and their SDK classes share no common
   * supertype here.
   */
  private def show(value: Any, sdkObject: AnyRef, editable: Any): Unit = {
    println(value)
    println("  SDK object: " + sdkObject)
    println("  asReadOnly.asEditable: " + editable)
  }

  def main(args: Array[String]): Unit = {
    val identityCenter = IdentityCenterConfiguration(
      identityCenterInstanceArn = Optional.Present(IdentityCenterInstanceArn("arn:aws:sso:::instance/ssoins-1")),
      userBackgroundSessionsEnabled = Optional.Present(true)
    )
    // The last value printed should equal the first, since `asEditable` rebuilds the case class
    // from the view.
    show(identityCenter, identityCenter.buildAwsValue(), identityCenter.asReadOnly.asEditable)
    run("getIdentityCenterInstanceArn", identityCenter.asReadOnly.getIdentityCenterInstanceArn)
    // The application ARN was never set, so this prints a failure carrying an AwsError.
    run("getIdentityCenterApplicationArn", identityCenter.asReadOnly.getIdentityCenterApplicationArn)

    val identityCenterInput = IdentityCenterConfigurationInput(
      identityCenterInstanceArn = Optional.Present(IdentityCenterInstanceArn("arn:aws:sso:::instance/ssoins-1"))
    )
    show(identityCenterInput, identityCenterInput.buildAwsValue(), identityCenterInput.asReadOnly.asEditable)
    run("getIdentityCenterInstanceArn", identityCenterInput.asReadOnly.getIdentityCenterInstanceArn)
    // Only the instance ARN was set, so this get fails.
    run("getUserBackgroundSessionsEnabled", identityCenterInput.asReadOnly.getUserBackgroundSessionsEnabled)

    val created = Date(Instant.parse("2026-12-01T10:00:00Z"))
    // The optional `type` is left out, so `getType` below fails while `getState` succeeds.
    val attempt = JobRunAttemptSummary(
      applicationId = ApplicationId("00f1abcd"),
      id = JobRunId("00f1job1"),
      name = Optional.Present(String256("nightly")),
      mode = Optional.Present(JobRunMode.BATCH),
      arn = JobArn("arn:aws:emr-serverless:us-east-1:123456789012:/applications/00f1abcd/jobruns/00f1job1"),
      createdBy = RequestIdentityUserArn("arn:aws:iam::123456789012:user/alice"),
      jobCreatedAt = created,
      createdAt = created,
      updatedAt = Date(Instant.parse("2026-12-01T10:05:00Z")),
      executionRole = IAMRoleArn("arn:aws:iam::123456789012:role/job-role"),
      state = JobRunState.RUNNING,
      stateDetails = String256("running"),
      releaseLabel = ReleaseLabel("emr-7.0.0"),
      attempt = Optional.Present(AttemptNumber(1))
    )
    show(attempt, attempt.buildAwsValue(), attempt.asReadOnly.asEditable)
    run("getState", attempt.asReadOnly.getState)
    run("getType", attempt.asReadOnly.getType)

    val policy = JobRunExecutionIamPolicy(policy = Optional.Present(PolicyDocument("""{"Version":"2012-10-17"}""")))
    show(policy, policy.buildAwsValue(), policy.asReadOnly.asEditable)
    run("getPolicy", policy.asReadOnly.getPolicy)
    // `policyArns` is not given, so this get fails.
    run("getPolicyArns", policy.asReadOnly.getPolicyArns)

    val prometheus = PrometheusMonitoringConfiguration(
      Optional.Present(PrometheusUrlString("https://aps-workspaces.us-east-1.amazonaws.com/workspaces/ws-1/api/v1/remote_write"))
    )
    show(prometheus, prometheus.buildAwsValue(), prometheus.asReadOnly.asEditable)
    run("getRemoteWriteUrl", prometheus.asReadOnly.getRemoteWriteUrl)
    // The default constructor leaves every field Absent, which shows the failing case on a value
    // with no fields set.
    run("getRemoteWriteUrl of an empty one", PrometheusMonitoringConfiguration().asReadOnly.getRemoteWriteUrl)

    // Holds a two-level tree: "spark-env" carries a nested configuration, so `buildAwsValue` and
    // `wrap` both recurse.
    val session = SessionConfigurationOverrides(
      Optional.Present(
        List(
          Configuration(String1024("spark-defaults"), Optional.Present(Map(ConfigurationPropertyKey("spark.executor.cores") -> ConfigurationPropertyValue("2")))),
          Configuration(
            String1024("spark-env"),
            configurations = Optional.Present(
              List(Configuration(String1024("export"), Optional.Present(Map(ConfigurationPropertyKey("JAVA_HOME") -> ConfigurationPropertyValue("/usr/lib/jvm/java-17")))))
            )
          )
        )
      )
    )
    show(session, session.buildAwsValue(), session.asReadOnly.asEditable)
    // The get yields ReadOnly views, so each is mapped to a case class before printing.
    run("getRuntimeConfiguration", session.asReadOnly.getRuntimeConfiguration.map(_.map(_.asEditable)))
    run("getRuntimeConfiguration of an empty one", SessionConfigurationOverrides().asReadOnly.getRuntimeConfiguration)
  }
}
