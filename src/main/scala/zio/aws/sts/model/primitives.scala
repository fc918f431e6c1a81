/*
 * Gives each scalar that the STS model uses its own zio-prelude newtype over String or Int, so
 * that tag keys, tag values, algorithms, audiences and durations cannot be mixed up. Each type
 * alias names the newtype's Type, and Primitive makes wrap public so the model can wrap values
 * from the SDK.
 */
package zio.aws.sts.model

import zio.prelude.Newtype

package object primitives {
  /**
   * A Newtype whose wrap is public, since the model classes wrap the SDK's plain values.
   */
  abstract class Primitive[A] extends Newtype[A] {
    override def wrap(value: A): Type = super.wrap(value)
  }
  type JwtAlgorithmType = JwtAlgorithmType.Type
  object JwtAlgorithmType extends Primitive[String]
  type TagKeyType = TagKeyType.Type
  object TagKeyType extends Primitive[String]
  type TagValueType = TagValueType.Type
  object TagValueType extends Primitive[String]
  type WebIdentityTokenAudienceStringType = WebIdentityTokenAudienceStringType.Type
  object WebIdentityTokenAudienceStringType extends Primitive[String]
  type WebIdentityTokenDurationSecondsType = WebIdentityTokenDurationSecondsType.Type
  object WebIdentityTokenDurationSecondsType extends Primitive[Int]
}
