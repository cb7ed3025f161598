/*
 * Serializable response shape with a status, a message, a signature and a nested result that holds
 * a list of data entries. Lombok @Data generates getters, setters, equals, hashCode and toString,
 * and @Accessors(chain = true) makes each setter return this.
 */
package com.sl.network.common.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class VRBeanVO implements Serializable {

    private Integer status;
    private String msg;
    private String sign;
    private ResultBean result;
    /**
     * Declared as Object, so its shape is left open to whatever value fills it.
     */
    private Object enc;
    private String security;

    @Data
    @Accessors(chain = true)
    public static class ResultBean implements Serializable {

        private Object extras;
        private List<DataBean> data;

        @Data
        @Accessors(chain = true)
        public static class DataBean implements Serializable {

            private Integer tid;
            private String name;
            private String keywords;
            private String remark;
            private String map3d;
            private String thumb;
            private String text;
            private String platform;


        }
    }
}
