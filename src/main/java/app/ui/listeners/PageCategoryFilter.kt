/*
 * Predicate that accepts a Label2 only when its id equals the page's category id. A null category
 * id matches nothing.
 */
package app.ui.listeners

import app.model.response.Label2
import app.model.response.PageBusiness

private typealias Filter = (Label2) -> Boolean

class PageCategoryFilter(private val page: PageBusiness) : Filter {
    override fun invoke(label: Label2): Boolean =
            page.pageCategoryId?.let { label.id == it } == true
}
