// Stand-in for com.airbnb.epoxy:epoxy (IllegalEpoxyUsage).
package com.airbnb.epoxy;

class IllegalEpoxyUsage extends RuntimeException {
    IllegalEpoxyUsage(String message) {
        super(message);
    }
}
