/*
 * Generic envelope whose single result field holds a payload of type T, so one class can wrap any
 * response body.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class Results <T>{


    /**
     * result : {"id":"08af536a8f4af99ce153ef2e519d01db","title":"fffff","adddate":"2016-06-12T13:30:51","update":"2016-06-12T13:30:51","sendcnt":9,"readcnt":3,"content":"dddddd","createuserid":"ffdbd7990fa3be483d9cb31ba5a31721","title2":""}
     */

    public T result;
}
