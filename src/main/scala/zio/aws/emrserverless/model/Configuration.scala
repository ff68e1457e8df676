/*
 * Converts configuration trees between this immutable case class and the SDK's builder-made
 * Configuration, level by level. `buildAwsValue` goes down the tree, unwrapping each newtype to
 * its raw string and turning Scala collections into Java ones; it sets an optional field only when
 * it is Present. `wrap` goes the other way: its Wrapper turns null SDK getters into Absent and
 * wraps each nested SDK object in turn. `asEditable` then rebuilds case classes from the view at
 * every level.
 */
package zio.aws.emrserverless.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.emrserverless.model.primitives.{ConfigurationPropertyKey, ConfigurationPropertyValue, String1024}
import zio.prelude.data.Optional

/** A configuration of an application or session: a classification, its properties and nested configurations.
  */
final case class Configuration(
  classification: String1024,
  properties: Optional[Map[ConfigurationPropertyKey, ConfigurationPropertyValue]] = Optional.Absent,
  configurations: Optional[Iterable[Configuration]] = Optional.Absent
) {
  /**
   * Recurses once per nesting level. For `Configuration("spark-env", configurations =
   * Present(List(nested)))`, the SDK object's configurations list holds `nested.buildAwsValue()`.
   * An Absent properties value leaves the setter uncalled.
   */
  def buildAwsValue(): software.amazon.awssdk.services.emrserverless.model.Configuration = {
    import Configuration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.emrserverless.model.Configuration
      .builder()
      .classification(String1024.unwrap(classification))
      .optionallyWith(
        properties.map(value =>
          value.map { case (key, item) => ConfigurationPropertyKey.unwrap(key) -> ConfigurationPropertyValue.unwrap(item) }.asJava
        )
      )(_.properties)
      .optionallyWith(configurations.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.configurations
      )
      .build()
  }
}
object Configuration {
  /**
   * Supplies the `BuilderOps` implicit that `buildAwsValue` imports to get `optionallyWith`. It is
   * lazy, so it is created on first use.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.emrserverless.model.Configuration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Properties are taken as they are; nested views are turned back one by one, so every level of
     * a wrapped tree becomes editable.
     */
    def asEditable: Configuration = Configuration(
      classification,
      properties.map(value => value),
      configurations.map(value => value.map(item => item.asEditable))
    )
    def classification: String1024
    def properties: Optional[Map[ConfigurationPropertyKey, ConfigurationPropertyValue]]
    def configurations: Optional[List[Configuration.ReadOnly]]
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.emrserverless.model.Configuration)
      extends Configuration.ReadOnly {
    /**
     * The classification is read straight from the getter, without `optionalFromNullable`, because
     * the case class field is not Optional.
     */
    override val classification: String1024 = String1024.wrap(impl.classification())
    override val properties: Optional[Map[ConfigurationPropertyKey, ConfigurationPropertyValue]] =
      // A null map becomes Absent; otherwise each entry is rewrapped and `toMap` gives an
      // immutable Scala Map.
      optionalFromNullable(impl.properties()).map(value =>
        value.asScala.map { case (key, item) => ConfigurationPropertyKey.wrap(key) -> ConfigurationPropertyValue.wrap(item) }.toMap
      )
    override val configurations: Optional[List[Configuration.ReadOnly]] =
      // These vals run when the Wrapper is built, so wrapping the root converts the whole nested
      // tree at once.
      optionalFromNullable(impl.configurations()).map(value => value.asScala.map(item => Configuration.wrap(item)).toList)
  }

  def wrap(impl: software.amazon.awssdk.services.emrserverless.model.Configuration): Configuration.ReadOnly =
    new Wrapper(impl)
}
