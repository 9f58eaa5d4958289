// Stand-in for a FairBid SDK internal (not in the tree): why an auction gave no result.
package com.fyber.offerwall;

import java.util.concurrent.TimeoutException;

public class AuctionErrors extends Exception {
    public AuctionErrors(String message, Throwable cause) {
        super(message, cause);
    }

    public static AuctionErrors fromThrowable(Throwable error) {
        return new AuctionErrors(error.getMessage(), error);
    }

    public static final class ParseFailure extends AuctionErrors {
        public ParseFailure() {
            super("The auction response could not be parsed", null);
        }
    }

    public static final class ProgrammaticFailure extends AuctionErrors {
        public ProgrammaticFailure(String message) {
            super(message, null);
        }
    }

    public static final class InvalidAuction extends AuctionErrors {
        public InvalidAuction(String message) {
            super(message, null);
        }
    }

    public static final class EmptyResponse extends AuctionErrors {
        public EmptyResponse(String message) {
            super(message, null);
        }
    }

    public static final class TimeoutFailure extends AuctionErrors {
        public TimeoutFailure(TimeoutException cause) {
            super("The auction timed out", cause);
        }
    }
}
