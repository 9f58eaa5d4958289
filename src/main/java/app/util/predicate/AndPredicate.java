/*
 * Predicate that holds when both wrapped predicates hold. PredicateUtils tests first, and tests
 * second only if first is true. and, negate and or wrap this instance in new And, Negate or Or
 * predicates rather than changing it.
 */
package app.util.predicate;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
  public final Predicate first;
  public final Predicate second;

  public AndPredicate(Predicate first, Predicate second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean test(Object arg) {
    return PredicateUtils.testBoth(first, second, arg);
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
