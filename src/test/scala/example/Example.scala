/*
 * Builds a GetWebIdentityTokenRequest with two audiences, an algorithm and one tag. It prints the
 * SDK form of that request, then reads the fields back through the request's read-only view. The
 * duration is never set, so its getter may fail, and the program prints that outcome without
 * stopping.
 */
package example

import zio._
import zio.aws.sts.model.{GetWebIdentityTokenRequest, Tag}
import zio.aws.sts.model.primitives._
import zio.prelude.data.Optional

object Example extends ZIOAppDefault {
  val request = GetWebIdentityTokenRequest(
    audience = List("sts.example.com", "api.example.com").map(WebIdentityTokenAudienceStringType.wrap),
    signingAlgorithm = JwtAlgorithmType.wrap("ES384"),
    tags = Optional.Present(List(Tag(TagKeyType.wrap("project"), TagValueType.wrap("demo"))))
  )

  def run = {
    val view = request.asReadOnly
    for {
      _         <- Console.printLine(s"SDK request: ${request.buildAwsValue()}")
      audience  <- view.getAudience
      algorithm <- view.getSigningAlgorithm
      // Tags are Present here, so this path is not expected to fail; if it did, orDieWith would
      // turn the AwsError into a defect.
      tags      <- view.getTags.orDieWith(e => new RuntimeException(e.message))
      // either keeps a failure of this getter as a Left value, so the outcome is printed and the
      // run goes on.
      duration  <- view.getDurationSeconds.either
      _         <- Console.printLine(s"audience: $audience\nalgorithm: $algorithm\ntags: ${tags.map(_.asEditable)}")
      _         <- Console.printLine(s"durationSeconds: $duration")
    } yield ()
  }
}
