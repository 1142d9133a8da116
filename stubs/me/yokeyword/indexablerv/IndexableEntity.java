// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview), which no registry here serves.
package me.yokeyword.indexablerv;

/**
 * An item of an indexed list: the text it is grouped and sorted by, and that text's pinyin.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
