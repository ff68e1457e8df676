// Stand-in for the AWS SDK's SessionConfigurationOverrides model class, which the emrserverless
// module served here (2.41.31) lacks. It holds only what zio.aws.emrserverless.model.SessionConfigurationOverrides
// calls: builder(), the builder's runtimeConfiguration(Collection) and build(), the getter runtimeConfiguration(),
// and a toString for printing it.
package software.amazon.awssdk.services.emrserverless.model

final class SessionConfigurationOverrides private (configurations: java.util.List[Configuration]) {

  /** The runtime configurations that were set, or null when none were. */
  def runtimeConfiguration(): java.util.List[Configuration] = configurations

  override def toString: String = s"SessionConfigurationOverrides(RuntimeConfiguration=$configurations)"
}

object SessionConfigurationOverrides {
  def builder(): Builder = new Builder(null)

  final class Builder private[SessionConfigurationOverrides] (configurations: java.util.List[Configuration]) {
    def runtimeConfiguration(value: java.util.Collection[Configuration]): Builder =
      new Builder(java.util.List.copyOf(value))
    def build(): SessionConfigurationOverrides = new SessionConfigurationOverrides(configurations)
  }
}
