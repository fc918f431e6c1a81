/*
 * Converts an STS web-identity-token request between an immutable Scala case class and the AWS
 * SDK's Java request object. buildAwsValue unwraps each typed field into the SDK builder and skips
 * optional fields that are absent. wrap goes the other way, returning a ReadOnly view whose fields
 * are converted once when the Wrapper is built. asReadOnly and asEditable chain the two
 * directions, so a round trip passes through the SDK object.
 */
package zio.aws.sts.model

import scala.jdk.CollectionConverters._
import zio.aws.sts.model.primitives._
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.internal.optionalFromNullable

final case class GetWebIdentityTokenRequest(
  audience: Iterable[WebIdentityTokenAudienceStringType],
  durationSeconds: Optional[WebIdentityTokenDurationSecondsType] = Optional.Absent,
  signingAlgorithm: JwtAlgorithmType,
  tags: Optional[Iterable[Tag]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.sts.model.GetWebIdentityTokenRequest = {
    import GetWebIdentityTokenRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.sts.model.GetWebIdentityTokenRequest
      .builder()
      .audience(audience.map(item => primitives.WebIdentityTokenAudienceStringType.unwrap(item)).asJavaCollection)
      .optionallyWith(
        durationSeconds.map(value => primitives.WebIdentityTokenDurationSecondsType.unwrap(value): java.lang.Integer)
      )(
        _.durationSeconds
      )
      .signingAlgorithm(primitives.JwtAlgorithmType.unwrap(signingAlgorithm))
      .optionallyWith(tags.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.tags)
      .build()
  }

  /**
   * The view is built from the SDK object, so it shows exactly the values that buildAwsValue
   * produces.
   */
  def asReadOnly: GetWebIdentityTokenRequest.ReadOnly = GetWebIdentityTokenRequest.wrap(buildAwsValue())
}
object GetWebIdentityTokenRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.sts.model.GetWebIdentityTokenRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetWebIdentityTokenRequest = GetWebIdentityTokenRequest(
      audience = audience,
      durationSeconds = durationSeconds,
      signingAlgorithm = signingAlgorithm,
      tags = tags.map(value => value.map(item => item.asEditable))
    )
    def audience: List[WebIdentityTokenAudienceStringType]
    def durationSeconds: Optional[WebIdentityTokenDurationSecondsType]
    def signingAlgorithm: JwtAlgorithmType
    def tags: Optional[List[Tag.ReadOnly]]
    def getAudience: ZIO[Any, Nothing, List[WebIdentityTokenAudienceStringType]] =
      ZIO.succeed(audience)
    /**
     * Fails with an AwsError naming "durationSeconds" when the field is absent, whereas
     * getAudience and getSigningAlgorithm cannot fail.
     */
    def getDurationSeconds: ZIO[Any, AwsError, WebIdentityTokenDurationSecondsType] =
      AwsError.unwrapOptionField("durationSeconds", durationSeconds)
    def getSigningAlgorithm: ZIO[Any, Nothing, JwtAlgorithmType] =
      ZIO.succeed(signingAlgorithm)
    def getTags: ZIO[Any, AwsError, List[Tag.ReadOnly]] = AwsError.unwrapOptionField("tags", tags)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.sts.model.GetWebIdentityTokenRequest)
      extends GetWebIdentityTokenRequest.ReadOnly {
    /**
     * Declared as vals, so the SDK collections are copied into Scala Lists once at construction,
     * not on each access.
     */
    override val audience: List[WebIdentityTokenAudienceStringType] =
      impl
        .audience()
        .asScala
        .map(item => primitives.WebIdentityTokenAudienceStringType.wrap(item))
        .toList
    override val durationSeconds: Optional[WebIdentityTokenDurationSecondsType] =
      // optionalFromNullable turns a null from the SDK getter into Absent.
      optionalFromNullable(impl.durationSeconds()).map(value =>
        primitives.WebIdentityTokenDurationSecondsType.wrap(value)
      )
    override val signingAlgorithm: JwtAlgorithmType = primitives.JwtAlgorithmType.wrap(impl.signingAlgorithm())
    override val tags: Optional[List[Tag.ReadOnly]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map(item => Tag.wrap(item)).toList)
  }
  def wrap(impl: software.amazon.awssdk.services.sts.model.GetWebIdentityTokenRequest): GetWebIdentityTokenRequest.ReadOnly =
    new Wrapper(impl)
}
