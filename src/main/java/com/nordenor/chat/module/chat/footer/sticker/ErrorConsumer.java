package com.nordenor.chat.module.chat.footer.sticker;

import functions.ResultConsumer;

/**
 * Error handler for the unlock request; a failure leaves tabs and pages unchanged.
 */
public final class ErrorConsumer implements ResultConsumer {
	@Override
	public final void accept(Object throwable) {
		// Unlock request errors are ignored
	}
}
