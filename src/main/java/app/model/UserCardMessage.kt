/*
 * A chat message that carries a UserProfile so it can be shown as a card.
 */
package app.model

import app.message.MessageModel
import com.nordenor.chat.model.UserProfile

class UserCardMessage(val user: UserProfile) : MessageModel()
