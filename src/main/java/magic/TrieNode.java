package magic;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Trie node with a failure link, as in Aho–Corasick matching. words holds the entries ending at
 * this node.
 */
public class TrieNode {
    private final int depth;
    /**
     * Only the depth-0 node refers to itself. Every other node holds null.
     */
    private final TrieNode root;
    private Map<Character, TrieNode> children;
    private TrieNode failure;
    private Set<String> words;

    public TrieNode() {
        this(0);
    }


    /**
     * <p>Constructor for TrieNode.</p>
     *
     * @param depth a int.
     */
    public TrieNode(int depth) {
        this.children = new HashMap<Character, TrieNode>();
        this.failure = null;
        this.words = null;
        this.depth = depth;
        this.root = depth == 0 ? this : null;
    }

    private TrieNode findChild(Character c, boolean direct) {
        TrieNode result = children.get(c);
        // On a missed character the root returns itself, so a scan stays at the root. Deeper nodes
        // return null, and the caller must follow failure.
        if (!direct && result == null && root != null) {
            result = root;
        }
        return result;
    }


    /**
     * <p>addWord.</p>
     *
     * @param word a {@link java.lang.String} object.
     */
    public void addWord(String word) {
        if (this.words == null) {
            // Created on first use, so nodes with no words keep null. TreeSet sorts entries, drops
            // duplicates and rejects a null word.
            this.words = new TreeSet<String>();
        }
        this.words.add(word);
    }

    /**
     * <p>addWords.</p>
     *
     * @param words a {@link java.util.Collection} object.
     */
    public void addWords(Collection<String> words) {
        for (String word : words) {
            this.addWord(word);
        }
    }


    /**
     * <p>getOrCreateChild.</p>
     *
     * @param c a {@link java.lang.Character} object.
     * @return a {@link TrieNode} object.
     */
    public TrieNode getOrCreateChild(Character c) {
        // get the tn from c
        TrieNode tn = this.getChildDirect(c);
        if (tn == null) {
            // Children have depth one more than their parent, so they never act as root.
            tn = new TrieNode(this.depth + 1);
            this.children.put(c, tn);
        }
        return tn;
    }

    /**
     * <p>getWords.</p>
     *
     * @return a {@link java.util.Collection} object.
     */
    public Collection<String> getWords() {
        if (this.words == null) {
            // An empty immutable list when no words exist; otherwise the live set itself.
            return Collections.emptyList();
        } else {
            return this.words;
        }
    }

    /**
     * <p>Getter for the field <code>failure</code>.</p>
     *
     * @return a {@link TrieNode} object.
     */
    public TrieNode getFailure() {
        return failure;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * <p>getChildNodes.</p>
     *
     * @return a {@link java.util.Collection} object.
     */
    public Collection<TrieNode> getChildNodes() {
        // A live view; changes to the map show through.
        return this.children.values();
    }

    /**
     * <p>getChildKeys.</p>
     *
     * @return a {@link java.util.Collection} object.
     */
    public Collection<Character> getChildKeys() {
        return this.children.keySet();
    }


    /**
     * <p>getTransition.</p>
     *
     * @param c a {@link java.lang.Character} object.
     * @return a {@link TrieNode} object.
     */
    public TrieNode getTransition(Character c) {
        return findChild(c, false);
    }


    /**
     * <p>getChildDirect.</p>
     *
     * @param c a {@link java.lang.Character} object.
     * @return a {@link TrieNode} object.
     */
    public TrieNode getChildDirect(Character c) {
        return findChild(c, true);
    }


    /**
     * <p>Setter for the field <code>failure</code>.</p>
     *
     * @param failure a {@link TrieNode} object.
     */
    public void setFailure(TrieNode failure) {
        // This class never assigns failure, so it stays null until a caller sets it.
        this.failure = failure;
    }
}
