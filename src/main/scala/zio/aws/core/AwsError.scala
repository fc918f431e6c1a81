/*
 * Turns an Optional field into an effect that succeeds with a Present value or fails with an
 * AwsError naming the field.
 */
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

final case class AwsError(message: String)
object AwsError {
  def unwrapOptionField[T](name: String, field: Optional[T]): ZIO[Any, AwsError, T] = field match {
    case Optional.Present(value) => ZIO.succeed(value)
    case Optional.Absent         => ZIO.fail(AwsError(s"Field $name is absent"))
  }
}
