package zio.aws.core

import zio.prelude.data.Optional

/**
 * Builder syntax for the SDK's builders of T.
 */
final class BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {
    /**
     * Calls the setter only when the value is Present; else the builder stays as it is.
     */
    def optionallyWith[A](optional: Optional[A])(setter: B => A => B): B = optional match {
      case Optional.Present(value) => setter(builder)(value)
      case Optional.Absent         => builder
    }
  }
}
object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
