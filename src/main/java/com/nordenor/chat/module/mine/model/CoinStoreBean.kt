package com.nordenor.chat.module.mine.model

/** The Me tab's coin store row; it holds nothing, its binder reads the account itself. */
class CoinStoreBean
