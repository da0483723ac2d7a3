package app.iq;

import app.anchor.model.ChatMenuItem;

import co.weldania.core.dao.User;

import io.reactivex.b_2;

import java.util.List;

/**
 * Contact operations; add and delete each also take a ChatMenuItem.
 */
public interface ContactService {

    List contacts();

    b_2 deleteContact(User contactUser, final ChatMenuItem listener);

    b_2 addContact(final User contactUser, ChatMenuItem listener);
}
