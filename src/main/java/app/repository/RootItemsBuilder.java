package app.repository;

import app.model.QAndAItem;
import app.model.response.PageTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Builds a flat list from page tree nodes: each root item followed by the items addQaChildren
 * appends for that node. Empty input gives an empty list.
 */
public final class RootItemsBuilder implements Callable {
  public final ApiRepositoryImpl builder;
  public final List items;

  public RootItemsBuilder(ApiRepositoryImpl builder, List items) {
    this.builder = builder;
    this.items = items;
  }

  @Override
  public final Object call() {
    ApiRepositoryImpl builder = this.builder;
    List items = this.items;
    Objects.requireNonNull(builder);
    ArrayList<QAndAItem> list = new ArrayList<>();
    for (Object item : items) {
      PageTreeNode node = (PageTreeNode) item;
      QAndAItem item2 = node.toRootItem();
      list.add(item2);
      builder.addQaChildren(list, item2, node);
      // Everything added after the root item belongs to its subtree.
      item2.getChildren().addAll(list.subList(list.indexOf(item2) + 1, list.size()));
    }
    return list;
  }
}
