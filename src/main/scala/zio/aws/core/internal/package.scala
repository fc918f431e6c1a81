package zio.aws.core

import software.amazon.awssdk.core.util.{SdkAutoConstructList, SdkAutoConstructMap}
import zio.prelude.data.Optional

package object internal {
  /**
   * Absent for null and for the SDK's empty stand-in of a list or map that was never set.
   */
  def optionalFromNullable[A](value: A): Optional[A] = value match {
    case null | _: SdkAutoConstructList[_] | _: SdkAutoConstructMap[_, _] => Optional.Absent
    case _                                                               => Optional.Present(value)
  }
}
