/*
 * Static helpers behind the three predicate classes. The factory methods build And, Negate and Or
 * wrappers, and the test methods evaluate them. testBoth, testEither and testNot are plain aliases
 * of testAnd, testOr and testNegate.
 */
package app.util.predicate;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils {
  /**
   * Only other is null-checked. A null thiz is accepted here and throws only when the combined
   * predicate is tested.
   */
  public static Predicate and(Predicate thiz, Predicate other) {
    Objects.requireNonNull(other);
    return new AndPredicate(thiz, other);
  }

  public static Predicate negate(Predicate thiz) {
    return new NegatePredicate(thiz);
  }

  public static Predicate or(Predicate thiz, Predicate other) {
    Objects.requireNonNull(other);
    return new OrPredicate(thiz, other);
  }

  public static boolean testAnd(Predicate thiz, Predicate other, Object arg) {
    // Short-circuits: other is never called when thiz returns false, so any side effects in other
    // may not run.
    return thiz.test(arg) && other.test(arg);
  }

  public static boolean testOr(Predicate thiz, Predicate other, Object arg) {
    // Short-circuits the other way: other runs only when thiz returns false.
    return thiz.test(arg) || other.test(arg);
  }

  public static boolean testNegate(Predicate thiz, Object arg) {
    return !thiz.test(arg);
  }

  public static boolean testEither(Predicate thiz, Predicate other, Object arg) {
    return testOr(thiz, other, arg);
  }

  public static boolean testNot(Predicate thiz, Object arg) {
    return testNegate(thiz, arg);
  }

  public static boolean testBoth(Predicate thiz, Predicate other, Object arg) {
    return testAnd(thiz, other, arg);
  }
}
