package zio.aws.core

import zio.prelude.data.Optional

object internal {

  /** Reads a value from an SDK getter: null gives Absent, anything else Present. */
  def optionalFromNullable[A](value: A): Optional[A] =
    if (value == null) Optional.Absent else Optional.Present(value)
}
