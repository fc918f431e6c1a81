/*
 * Converts between the Scala Tag, whose key and value are newtypes, and the SDK's Tag.
 * buildAwsValue unwraps both to plain strings for the SDK builder. wrap gives a read-only view
 * that copies and wraps both fields when it is built, and asEditable turns that view back into a
 * case class.
 */
package zio.aws.sts.model

import zio.aws.sts.model.primitives._

final case class Tag(key: TagKeyType, value: TagValueType) {
  def buildAwsValue(): software.amazon.awssdk.services.sts.model.Tag =
    software.amazon.awssdk.services.sts.model.Tag
      .builder()
      .key(primitives.TagKeyType.unwrap(key))
      .value(primitives.TagValueType.unwrap(value))
      .build()
}
object Tag {
  trait ReadOnly {
    def asEditable: Tag = Tag(key = key, value = value)
    def key: TagKeyType
    def value: TagValueType
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.sts.model.Tag) extends Tag.ReadOnly {
    /**
     * These are vals, so the SDK getters run once, inside wrap.
     */
    override val key: TagKeyType = primitives.TagKeyType.wrap(impl.key())
    override val value: TagValueType = primitives.TagValueType.wrap(impl.value())
  }
  def wrap(impl: software.amazon.awssdk.services.sts.model.Tag): Tag.ReadOnly = new Wrapper(impl)
}
