/*
 * Mirrors the SDK's job-run state enum as a sealed Scala type, with one case object per SDK
 * constant. `wrap` picks the case object by pattern matching, and each object's `unwrap` returns
 * the same constant. This is why wrap followed by unwrap gives back its input, which ModelTest
 * checks over every SDK value.
 */
package zio.aws.emrserverless.model

import software.amazon.awssdk.services.emrserverless.model

/** The state of a job run: one case object for each value of the SDK enum. */
sealed trait JobRunState {
  /**
   * Returns the single SDK constant that this case object stands for.
   */
  def unwrap: model.JobRunState
}
object JobRunState {
  /**
   * The match uses stable identifiers, so any input it does not list, null included, throws a
   * MatchError instead of giving a default.
   */
  def wrap(value: model.JobRunState): JobRunState = value match {
    case model.JobRunState.SUBMITTED              => SUBMITTED
    case model.JobRunState.PENDING                => PENDING
    case model.JobRunState.SCHEDULED              => SCHEDULED
    case model.JobRunState.RUNNING                => RUNNING
    case model.JobRunState.SUCCESS                => SUCCESS
    case model.JobRunState.FAILED                 => FAILED
    case model.JobRunState.CANCELLING             => CANCELLING
    case model.JobRunState.CANCELLED              => CANCELLED
    case model.JobRunState.QUEUED                 => QUEUED
    // This constant gets its own case object, so it makes the round trip like the other nine.
    case model.JobRunState.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
  }

  case object SUBMITTED extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.SUBMITTED }
  case object PENDING extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.PENDING }
  case object SCHEDULED extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.SCHEDULED }
  case object RUNNING extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.RUNNING }
  case object SUCCESS extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.SUCCESS }
  case object FAILED extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.FAILED }
  case object CANCELLING extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.CANCELLING }
  case object CANCELLED extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.CANCELLED }
  case object QUEUED extends JobRunState { override def unwrap: model.JobRunState = model.JobRunState.QUEUED }
  case object UNKNOWN_TO_SDK_VERSION extends JobRunState {
    override def unwrap: model.JobRunState = model.JobRunState.UNKNOWN_TO_SDK_VERSION
  }
}
