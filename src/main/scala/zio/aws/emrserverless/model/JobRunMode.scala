package zio.aws.emrserverless.model

import software.amazon.awssdk.services.emrserverless.model

/** The mode of a job run: one case object for each value of the SDK enum. */
sealed trait JobRunMode {
  def unwrap: model.JobRunMode
}
object JobRunMode {
  def wrap(value: model.JobRunMode): JobRunMode = value match {
    case model.JobRunMode.BATCH                  => BATCH
    case model.JobRunMode.STREAMING              => STREAMING
    case model.JobRunMode.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
  }

  case object BATCH extends JobRunMode { override def unwrap: model.JobRunMode = model.JobRunMode.BATCH }
  case object STREAMING extends JobRunMode { override def unwrap: model.JobRunMode = model.JobRunMode.STREAMING }
  case object UNKNOWN_TO_SDK_VERSION extends JobRunMode {
    override def unwrap: model.JobRunMode = model.JobRunMode.UNKNOWN_TO_SDK_VERSION
  }
}
