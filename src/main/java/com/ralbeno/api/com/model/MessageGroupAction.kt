/*
 * An action attached to a MessageGroup, keyed by a correlation id.
 */
package com.ralbeno.api.com.model

data class MessageGroupAction(val correlationId: String = "", val type: ActionType = ActionType.UNDEFINED,
                              val status: ActionStatus = ActionStatus.Inactive) {

    companion object {
        /**
         * Default instance with an empty correlationId, UNDEFINED type and Inactive status.
         */
        val NULL_OBJECT: MessageGroupAction = MessageGroupAction()
    }
}
