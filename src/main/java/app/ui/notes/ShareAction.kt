/*
 * Navigation route that carries a KnowledgeShareRequest, with value equality by request.
 */
package app.ui.notes

import app.share.KnowledgeShareRequest

data class Share(val request: KnowledgeShareRequest) : Route
