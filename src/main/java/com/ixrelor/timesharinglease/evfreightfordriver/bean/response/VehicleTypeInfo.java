/*
 * Holds the vehicle-type list response: a meta header and a data block with one unpaged list of
 * types. Each type row carries an id, a name, load capacity, combined dimensions and an image
 * address, all as strings.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;
import java.util.List;

/**
 * 车型列表请求响应参数
 */
public class VehicleTypeInfo {

    private MetaBean meta;
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares nothing of its own; the header fields are inherited from ResponseMeta.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * Unlike the other list responses, this block has no page number or more-pages flag; the
         * list is null until set.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {

            /**
             * The id is kept as a String, not a number, so compare ids with equals.
             */
            private String vehicleStyleId;
            private String vehicleStyleName;
            /**
             * Capacity and dimensions are both stored as text; this bean parses neither into
             * numbers.
             */
            private String loadCapacity;
            private String lengthWidthHeight;
            /**
             * Image address for the type, held as a plain string; nothing here checks its form.
             */
            private String vehicleStyleUrl;

            public String getVehicleStyleId() {
                return vehicleStyleId;
            }

            public void setVehicleStyleId(String vehicleStyleId) {
                this.vehicleStyleId = vehicleStyleId;
            }

            public String getVehicleStyleName() {
                return vehicleStyleName;
            }

            public void setVehicleStyleName(String vehicleStyleName) {
                this.vehicleStyleName = vehicleStyleName;
            }

            public String getLoadCapacity() {
                return loadCapacity;
            }

            public void setLoadCapacity(String loadCapacity) {
                this.loadCapacity = loadCapacity;
            }

            public String getLengthWidthHeight() {
                return lengthWidthHeight;
            }

            public void setLengthWidthHeight(String lengthWidthHeight) {
                this.lengthWidthHeight = lengthWidthHeight;
            }

            public String getVehicleStyleUrl() {
                return vehicleStyleUrl;
            }

            public void setVehicleStyleUrl(String vehicleStyleUrl) {
                this.vehicleStyleUrl = vehicleStyleUrl;
            }
        }
    }
}
