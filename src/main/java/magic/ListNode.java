/*
 * Singly linked list node with a mutable int value and next link, reachable directly or through
 * getters and setters.
 */
package magic;

/**

 * 描述：单链表节点
 */

public class ListNode {

    public ListNode next;
    public int value;
    public static final int MODE_NONE=0;

    public static final int MODE_FIRST=1;

    public static final int MODE_SECOND=2;

    public ListNode(int value){
        this.value=value;
    }
    public ListNode getNext(){
        return next;
    }
    public void setNext(ListNode next){
        this.next=next;
    }
    public int getValue(){
        return value;
    }

    public void setValue(int value){
        this.value=value;
    }

}
