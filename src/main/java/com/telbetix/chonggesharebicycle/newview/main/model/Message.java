/*
 * Serializable data holder for one page of messages: paging counters and a list of message
 * records. Its three toString methods nest, so printing a Message renders the page fields and
 * every record as a single string.
 */
package com.telbetix.chonggesharebicycle.newview.main.model;

import java.io.Serializable;
import java.util.List;

public class Message implements Serializable {

    public MessagesBean messages;

    @Override
    public String toString() {
        // String concatenation prints a null messages field as the text null rather than throwing.
        return "Message{" +
                "messages=" + messages +
                '}';
    }

    public static class MessagesBean implements Serializable {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public Object next_page_url;
        public Object prev_page_url;
        public int from;
        public int to;
        public List<DataBean> data;

        @Override
        public String toString() {
            // The data list renders through List.toString, which calls DataBean.toString on each
            // element. A null list prints as null.
            return "MessagesBean{" +
                    "total=" + total +
                    ", per_page=" + per_page +
                    ", current_page=" + current_page +
                    ", last_page=" + last_page +
                    ", next_page_url=" + next_page_url +
                    ", prev_page_url=" + prev_page_url +
                    ", from=" + from +
                    ", to=" + to +
                    ", data=" + data +
                    '}';
        }

        public static class DataBean implements Serializable {
            public String title;
            public String cover;
            public String link;
            public String content;
            public String created_at;
            public String updated_at;
            /**
             * Typed as Object, so whatever value is set is kept and printed as is.
             */
            public Object deleted_at;
            public int id;

            @Override
            public String toString() {
                // Each string field is wrapped in single quotes, so a null one prints as 'null'.
                // deleted_at is printed without quotes, and id is not printed.
                return "DataBean{" +
                        "title='" + title + '\'' +
                        ", cover='" + cover + '\'' +
                        ", link='" + link + '\'' +
                        ", content='" + content + '\'' +
                        ", created_at='" + created_at + '\'' +
                        ", updated_at='" + updated_at + '\'' +
                        ", deleted_at=" + deleted_at +
                        '}';
            }
        }
    }
}
