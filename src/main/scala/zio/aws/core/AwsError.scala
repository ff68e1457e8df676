package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of a `get…` accessor: the field it reads is Absent. */
final case class AwsError(fieldName: String)

object AwsError {
  def unwrapOptionField[A](fieldName: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(fieldName))
    }
}
