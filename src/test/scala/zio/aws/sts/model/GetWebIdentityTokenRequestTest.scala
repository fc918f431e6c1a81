/*
 * Checks GetWebIdentityTokenRequest in both directions. A request with all fields set must produce
 * an SDK request with the same values, and wrapping that SDK request must give back an equal
 * request and the same values from each getter. A request with its optional fields Absent must
 * leave them unset in the SDK request, keep them Absent in its view, and have their getters fail
 * with an AwsError.
 */
package zio.aws.sts.model

import org.junit.Assert._
import org.junit.Test
import scala.jdk.CollectionConverters._
import zio.{Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.aws.sts.model.primitives._
import zio.prelude.data.Optional

class GetWebIdentityTokenRequestTest {
  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    // The effect runs on the default runtime. either moves the typed failure into the result, so
    // getOrThrow throws only on a defect or an interruption.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrow())

  private val full = GetWebIdentityTokenRequest(
    audience = List("a1", "a2").map(WebIdentityTokenAudienceStringType.wrap),
    durationSeconds = Optional.Present(WebIdentityTokenDurationSecondsType.wrap(900)),
    signingAlgorithm = JwtAlgorithmType.wrap("RS256"),
    tags = Optional.Present(List(Tag(TagKeyType.wrap("team"), TagValueType.wrap("red"))))
  )
  /**
   * This request differs from full only in its two optional fields.
   */
  private val bare = full.copy(durationSeconds = Optional.Absent, tags = Optional.Absent)

  @Test def buildAwsValueSetsEveryField(): Unit = {
    val sdk = full.buildAwsValue()
    assertEquals(List("a1", "a2"), sdk.audience().asScala.toList)
    assertEquals(900, sdk.durationSeconds().intValue)
    assertEquals("RS256", sdk.signingAlgorithm())
    assertEquals(List("team" -> "red"), sdk.tags().asScala.toList.map(t => t.key() -> t.value()))
  }

  @Test def readOnlyViewReadsBackAndRoundTrips(): Unit = {
    val view = GetWebIdentityTokenRequest.wrap(full.buildAwsValue())
    assertEquals(full, view.asEditable)
    assertEquals(Right(full.audience), run(view.getAudience))
    assertEquals(Right(900), run(view.getDurationSeconds))
    assertEquals(Right("RS256"), run(view.getSigningAlgorithm))
    // The tags come back as read-only views, so they are mapped to case classes before comparing.
    // full.tags is Present, so toOption.get yields its list.
    assertEquals(Right(full.tags.toOption.get), run(view.getTags.map(_.map(_.asEditable))))
  }

  @Test def absentFieldsStayUnsetAndGettersFail(): Unit = {
    val sdk = bare.buildAwsValue()
    assertNull(sdk.durationSeconds())
    assertFalse(sdk.hasTags())
    val view = bare.asReadOnly
    assertEquals(Optional.Absent, view.durationSeconds)
    assertEquals(Optional.Absent, view.tags)
    assertEquals(bare, view.asEditable)
    // Each getter for an absent field must fail with an AwsError whose message contains that
    // field's name; a success or any other failure fails the test.
    for ((name, effect) <- List("durationSeconds" -> view.getDurationSeconds, "tags" -> view.getTags))
      run(effect) match {
        case Left(AwsError(message)) => assertTrue(message, message.contains(name))
        case other                   => fail(s"$name: $other")
      }
  }
}
