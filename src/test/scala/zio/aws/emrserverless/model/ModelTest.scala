/*
 * JUnit tests for the model layer. The first group takes each model type to its SDK object, checks
 * the getters field by field, asserts that `asReadOnly.asEditable` equals the starting value, and
 * runs one `get…` on a Present field. The second group pins the shared rules: Absent fields stay
 * null in the SDK object, unset SDK fields wrap to Absent, a get on an Absent field fails with an
 * AwsError carrying the field's name, and enum wrap followed by unwrap returns its input. `run`
 * turns each effect into an Either so failures can be compared directly.
 */
package zio.aws.emrserverless.model

import java.time.Instant
import org.junit.Assert._
import org.junit.Test
import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.emrserverless.{model => sdk}
import zio.{Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.aws.emrserverless.model.primitives._
import zio.prelude.data.Optional

class ModelTest {
  /**
   * Runs synchronously on the default runtime; `either` keeps a typed failure as a Left value
   * instead of a thrown error.
   */
  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    Unsafe.unsafe(implicit unsafe => zio.Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  private val instanceArn = IdentityCenterInstanceArn("arn:aws:sso:::instance/ssoins-1")
  private val created = Date(Instant.parse("2026-12-01T10:00:00Z"))
  /**
   * Sets only the required fields and leaves every optional one Absent. Tests use `copy` to add
   * optionals, and the rule tests rely on the rest staying Absent.
   */
  private val summary = JobRunAttemptSummary(
    applicationId = ApplicationId("app-1"),
    id = JobRunId("run-1"),
    arn = JobArn("arn:aws:emr-serverless:us-east-1:1:/applications/app-1/jobruns/run-1"),
    createdBy = RequestIdentityUserArn("arn:aws:iam::1:user/alice"),
    jobCreatedAt = created,
    createdAt = Date(Instant.parse("2026-12-01T10:01:00Z")),
    updatedAt = Date(Instant.parse("2026-12-01T10:02:00Z")),
    executionRole = IAMRoleArn("arn:aws:iam::1:role/job"),
    state = JobRunState.RUNNING,
    stateDetails = String256("running"),
    releaseLabel = ReleaseLabel("emr-7.0.0")
  )

  // One test a job: to the SDK object, back through asReadOnly.asEditable, and one get… of a Present field.

  @Test def identityCenterConfiguration(): Unit = {
    val value = IdentityCenterConfiguration(
      Optional.Present(instanceArn),
      Optional.Present(IdentityCenterApplicationArn("arn:aws:sso::1:application/ssoins-1/apl-1")),
      Optional.Present(true)
    )
    val built = value.buildAwsValue()
    assertEquals("arn:aws:sso:::instance/ssoins-1", built.identityCenterInstanceArn())
    assertEquals("arn:aws:sso::1:application/ssoins-1/apl-1", built.identityCenterApplicationArn())
    // The SDK getter returns a boxed Boolean, so the expected value is the boxed TRUE.
    assertEquals(java.lang.Boolean.TRUE, built.userBackgroundSessionsEnabled())
    // Passes only if every field survives both conversions, since case class equality compares all
    // fields.
    assertEquals(value, value.asReadOnly.asEditable)
    assertEquals(Right(true), run(value.asReadOnly.getUserBackgroundSessionsEnabled))
  }

  @Test def identityCenterConfigurationInput(): Unit = {
    // Present(false) must reach the SDK as FALSE, not as null, which shows a false value is kept
    // apart from Absent.
    val value = IdentityCenterConfigurationInput(Optional.Present(instanceArn), Optional.Present(false))
    val built = value.buildAwsValue()
    assertEquals("arn:aws:sso:::instance/ssoins-1", built.identityCenterInstanceArn())
    assertEquals(java.lang.Boolean.FALSE, built.userBackgroundSessionsEnabled())
    assertEquals(value, value.asReadOnly.asEditable)
    assertEquals(Right(instanceArn), run(value.asReadOnly.getIdentityCenterInstanceArn))
  }

  @Test def jobRunAttemptSummary(): Unit = {
    val value = summary.copy(
      name = Optional.Present(String256("nightly")),
      mode = Optional.Present(JobRunMode.STREAMING),
      `type` = Optional.Present(JobRunType("Spark")),
      attempt = Optional.Present(AttemptNumber(2))
    )
    val built = value.buildAwsValue()
    assertEquals(
      List("app-1", "run-1", "nightly", "arn:aws:emr-serverless:us-east-1:1:/applications/app-1/jobruns/run-1"),
      List(built.applicationId(), built.id(), built.name(), built.arn())
    )
    // Uses List[Any] because the SDK enum constants and Strings share no narrower type; the lists
    // compare element by element.
    assertEquals(
      List[Any](sdk.JobRunMode.STREAMING, "arn:aws:iam::1:user/alice", "arn:aws:iam::1:role/job", sdk.JobRunState.RUNNING),
      List(built.mode(), built.createdBy(), built.executionRole(), built.state())
    )
    assertEquals(
      List[Any](Instant.parse("2026-12-01T10:00:00Z"), Instant.parse("2026-12-01T10:01:00Z"), Instant.parse("2026-12-01T10:02:00Z")),
      List(built.jobCreatedAt(), built.createdAt(), built.updatedAt())
    )
    // `attempt()` is a boxed Integer, which equals the boxed 2 in the expected list.
    assertEquals(List[Any]("running", "emr-7.0.0", "Spark", 2), List(built.stateDetails(), built.releaseLabel(), built.`type`(), built.attempt()))
    assertEquals(value, value.asReadOnly.asEditable)
    assertEquals(Right(AttemptNumber(2)), run(value.asReadOnly.getAttempt))
  }

  @Test def jobRunExecutionIamPolicy(): Unit = {
    val arns = List(Arn("arn:aws:iam::aws:policy/ReadOnly"), Arn("arn:aws:iam::1:policy/Jobs"))
    val value = JobRunExecutionIamPolicy(Optional.Present(PolicyDocument("""{"Version":"2012-10-17"}""")), Optional.Present(arns))
    val built = value.buildAwsValue()
    assertEquals("""{"Version":"2012-10-17"}""", built.policy())
    // The Java list is converted so it can be compared with a Scala List; order is kept.
    assertEquals(List("arn:aws:iam::aws:policy/ReadOnly", "arn:aws:iam::1:policy/Jobs"), built.policyArns().asScala.toList)
    assertEquals(value, value.asReadOnly.asEditable)
    assertEquals(Right(arns), run(value.asReadOnly.getPolicyArns))
  }

  @Test def prometheusMonitoringConfiguration(): Unit = {
    val url = PrometheusUrlString("https://prometheus.example/api/v1/remote_write")
    val value = PrometheusMonitoringConfiguration(Optional.Present(url))
    assertEquals("https://prometheus.example/api/v1/remote_write", value.buildAwsValue().remoteWriteUrl())
    assertEquals(value, value.asReadOnly.asEditable)
    assertEquals(Right(url), run(value.asReadOnly.getRemoteWriteUrl))
  }

  /** Also the Configuration rule: properties and a nested configuration survive the way there and back. */
  @Test def sessionConfigurationOverrides(): Unit = {
    def properties(key: String, item: String) =
      Optional.Present(Map(ConfigurationPropertyKey(key) -> ConfigurationPropertyValue(item)))
    // The empty nested list is Present(Nil). `buildAwsValue` sends it as an empty collection, so
    // the read-back view holds Present(List()) and the final equality holds.
    val nested = Configuration(String1024("export"), properties("JAVA_HOME", "/opt/java"), Optional.Present(Nil))
    val configurations = List(
      Configuration(String1024("spark-defaults"), properties("spark.executor.cores", "2"), Optional.Present(Nil)),
      Configuration(String1024("spark-env"), properties("SPARK_LOG", "info"), Optional.Present(List(nested)))
    )
    val value = SessionConfigurationOverrides(Optional.Present(configurations))
    val built = value.buildAwsValue().runtimeConfiguration().asScala.toList
    assertEquals(List("spark-defaults", "spark-env"), built.map(_.classification()))
    // A Java map seen through `asScala` equals the Scala Map by content.
    assertEquals(Map("spark.executor.cores" -> "2"), built.head.properties().asScala)
    val builtNested = built(1).configurations().asScala.toList
    assertEquals(List("export"), builtNested.map(_.classification()))
    assertEquals(Map("JAVA_HOME" -> "/opt/java"), builtNested.head.properties().asScala)
    assertEquals(value, value.asReadOnly.asEditable)
    // `getRuntimeConfiguration` gives ReadOnly views, so they are mapped to case classes before
    // comparing with the input list.
    assertEquals(Right(configurations), run(value.asReadOnly.getRuntimeConfiguration.map(_.map(_.asEditable))))
  }

  // The rules the jobs rest on.

  @Test def optionallyWithSetsOnlyPresentFields(): Unit = {
    // Only `name` is Present, so only its setter runs and the other optional getters stay null.
    val built = summary.copy(name = Optional.Present(String256("nightly"))).buildAwsValue()
    assertEquals("nightly", built.name())
    assertNull(built.mode())
    assertNull(built.`type`())
    assertNull(built.attempt())
    // With every field Absent, no setter is called at all.
    val empty = IdentityCenterConfiguration().buildAwsValue()
    assertNull(empty.identityCenterInstanceArn())
    assertNull(empty.userBackgroundSessionsEnabled())
  }

  @Test def unsetSdkFieldsWrapToAbsent(): Unit = {
    // A builder with nothing set gives null from every getter, and each null wraps to Absent.
    val identityCenter = IdentityCenterConfiguration.wrap(sdk.IdentityCenterConfiguration.builder().build())
    assertEquals(IdentityCenterConfiguration(), identityCenter.asEditable)
    val input = IdentityCenterConfigurationInput.wrap(sdk.IdentityCenterConfigurationInput.builder().build())
    assertEquals(IdentityCenterConfigurationInput(), input.asEditable)
    // The summary's Absent optionals go to the SDK as null and come back as Absent, so the whole
    // value is equal again.
    assertEquals(summary, JobRunAttemptSummary.wrap(summary.buildAwsValue()).asEditable)
    // Reads the view's field directly, not through a get, so the result is the Optional itself.
    assertEquals(Optional.Absent, PrometheusMonitoringConfiguration.wrap(sdk.PrometheusMonitoringConfiguration.builder().build()).remoteWriteUrl)
  }

  @Test def getOfAnAbsentFieldFailsNamingIt(): Unit = {
    val view = summary.asReadOnly
    // The error carries the field's name; the required fields two lines below always succeed.
    assertEquals(Left(AwsError("name")), run(view.getName))
    assertEquals(Left(AwsError("mode")), run(view.getMode))
    assertEquals(Left(AwsError("type")), run(view.getType))
    assertEquals(Right(ApplicationId("app-1")), run(view.getApplicationId))
    assertEquals(Right(JobRunState.RUNNING), run(view.getState))
    assertEquals(Left(AwsError("identityCenterApplicationArn")), run(IdentityCenterConfiguration().asReadOnly.getIdentityCenterApplicationArn))
    assertEquals(Left(AwsError("policy")), run(JobRunExecutionIamPolicy().asReadOnly.getPolicy))
    assertEquals(Left(AwsError("runtimeConfiguration")), run(SessionConfigurationOverrides().asReadOnly.getRuntimeConfiguration))
  }

  @Test def everySdkEnumValueWrapsAndUnwrapsToItself(): Unit = {
    // `values()` includes the unknown-version constant. Any constant without a match case would
    // throw a MatchError and fail the test.
    sdk.JobRunMode.values().foreach(value => assertEquals(value, JobRunMode.wrap(value).unwrap))
    sdk.JobRunState.values().foreach(value => assertEquals(value, JobRunState.wrap(value).unwrap))
  }
}
