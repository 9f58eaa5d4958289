/*
 * Predicate that inverts the wrapped predicate's result through PredicateUtils. Negating it again
 * wraps it once more instead of unwrapping, so a double negation nests two objects.
 */
package app.util.predicate;

import androidx.core.util.Predicate;

public final class NegatePredicate implements Predicate {
  public final Predicate inner;

  public NegatePredicate(Predicate inner) {
    this.inner = inner;
  }

  @Override
  public final boolean test(Object arg) {
    return PredicateUtils.testNot(inner, arg);
  }

  @Override
  public Predicate and(Predicate other) {
    return PredicateUtils.and(this, other);
  }

  @Override
  public Predicate negate() {
    return PredicateUtils.negate(this);
  }

  @Override
  public Predicate or(Predicate other) {
    return PredicateUtils.or(this, other);
  }
}
