package app.model.response;

import app.model.QAndA;
import app.model.QAndAItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the chatbot Q&A tree as the server sends it: the entry with its children nested
 * below it.
 */
public class PageTreeNode extends QAndA {
    @SerializedName("children")
    public List<PageTreeNode> children;

    /**
     * A top-level entry: level 0, no parent name.
     */
    public QAndAItem toRootItem() {
        QAndAItem item = toItem(0);
        item.setLevel(0);
        return item;
    }

    /**
     * An entry one level below parent, named after it; a related question keeps the question it
     * points at.
     */
    public QAndAItem toItem(QAndAItem parent) {
        QAndAItem item = toItem(parent.getLevel());
        item.setParentName(parent.getText());
        item.setRelatedQuesId(getRelatedQuesId());
        return item;
    }
}
