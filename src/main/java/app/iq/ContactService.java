/*
 * Contact contract: list contacts, and delete or add a contact user with a ChatMenuItem, each as a
 * Completable.
 */
package app.iq;

import app.anchor.model.ChatMenuItem;

import co.weldania.core.dao.User;

import io.reactivex.Completable;

import java.util.List;

public interface ContactService {

    List contacts();

    Completable deleteContact(User contactUser, final ChatMenuItem listener);

    Completable addContact(final User contactUser, ChatMenuItem listener);
}
