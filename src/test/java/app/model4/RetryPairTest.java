package app.model4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryPairTest {

    // The keys are hidden strings, which stand as "" here: both policies read the same nested object.
    @Test
    public void parsesNestedRetryPolicies() {
        RetryPair pair = RetryPair.fromJson("{\"\":\"{\\\"\\\":3}\"}");

        assertEquals(3, pair.getPrimary().getMaxAttempts());
        assertEquals(4, pair.getSecondary().getNextDelay());
        assertFalse(pair.getPrimary().isEnabled());
    }
}
