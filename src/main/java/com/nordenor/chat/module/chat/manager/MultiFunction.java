/*
 * One MappingFunction whose behaviour is fixed at construction by kind. Kinds 0 to 10 turn a
 * ChatDraft's message into a message model through ChatMessageUtils, 11 releases a MediaPlayer, 12
 * filters errors, 13 yields a failing Completable, 14 to 20 check an array's size, 21 is identity,
 * and any other value subtracts a Long from 6. Callers such as ChatRequests pick a kind and pass
 * the instance to Rx map.
 */
package com.nordenor.chat.module.chat.manager;

import android.media.MediaPlayer;

import com.trello.rxlifecycle3.OutsideLifecycleException;

import app.anchor.model.ChatDraft;

import functions.MappingFunction;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.CancellationException;

public final class MultiFunction implements MappingFunction {
    /**
     * Read by both apply and toString; no value is rejected, as unlisted kinds go to the default
     * branch.
     */
    public final int kind;

    @Override // functions.MappingFunction
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 10 behave the same; input that is not a ChatDraft throws
            // ClassCastException.
            case 0:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 1:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 2:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 3:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 4:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 5:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 6:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 7:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 8:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 9:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            case 10:
                return ChatMessageUtils.createMessageModel(((ChatDraft) obj).message);
            // Frees the player's resources and reports TRUE.
            case 11:
                ((MediaPlayer) obj).release();
                return Boolean.TRUE;
            case 12:
                // OutsideLifecycleException counts as handled and gives TRUE; Exceptions.propagate
                // rethrows other runtime exceptions and errors as they are and wraps checked ones
                // in a RuntimeException.
                Throwable throwable = (Throwable) obj;
                if (throwable instanceof OutsideLifecycleException) {
                    return Boolean.TRUE;
                }
                Exceptions.propagate(throwable);
                return Boolean.FALSE;
            case 13:
                // The input is ignored; the returned Completable fails with CancellationException
                // for each subscriber.
                return io.reactivex.Completable.error(new CancellationException());
            case 14:
                // Arities 3 to 9 only check the array size and then always fail.
                Object[] objArr = (Object[]) obj;
                // For example, kind 14 given a 2-element array throws IllegalArgumentException
                // with "Array of size 3 expected but got 2".
                if (objArr.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + objArr.length);
                }
                throw null;
            case 15:
                Object[] objArr2 = (Object[]) obj;
                if (objArr2.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + objArr2.length);
                }
                throw null;
            case 16:
                Object[] objArr3 = (Object[]) obj;
                if (objArr3.length != 5) {
                    throw new IllegalArgumentException("Array of size 5 expected but got " + objArr3.length);
                }
                throw null;
            case 17:
                Object[] objArr4 = (Object[]) obj;
                if (objArr4.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + objArr4.length);
                }
                throw null;
            case 18:
                Object[] objArr5 = (Object[]) obj;
                if (objArr5.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + objArr5.length);
                }
                throw null;
            case 19:
                Object[] objArr6 = (Object[]) obj;
                if (objArr6.length != 8) {
                    throw new IllegalArgumentException("Array of size 8 expected but got " + objArr6.length);
                }
                throw null;
            case 20:
                Object[] objArr7 = (Object[]) obj;
                if (objArr7.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + objArr7.length);
                }
                throw null;
            case 21:
                // Returns the input unchanged; toString names this kind IdentityFunction.
                return obj;
            default:
                // Any other kind, including negatives: input 2 gives 4, input 10 gives -4; a
                // non-Long input throws ClassCastException.
                return Long.valueOf(6 - ((Long) obj).longValue());
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Accepts any int; the kind cannot change afterwards.
     */
    public MultiFunction(int kind) {
        this.kind = kind;
    }
}
