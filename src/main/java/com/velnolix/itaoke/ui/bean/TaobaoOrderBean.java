/*
 * Models order data as three nested levels: a top object with a cellType and a list of cells, each
 * CellDataBean with tag, type, id and one FieldsBean, and FieldsBean holding the detail values.
 * Reaching a detail value means calling getCellData(), picking a cell and calling getFields(), and
 * any of those steps can return null, because nothing here creates the list or the FieldsBean.
 * Every field is a String or a List of String, so counts, ids and flags all arrive as text and are
 * never parsed or checked here.
 */
package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class TaobaoOrderBean {

    /**
     * There is one cellType per object, not per cell; each cell carries its own separate type
     * field.
     */
    private String cellType;
    private List<CellDataBean> cellData;

    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public List<CellDataBean> getCellData() {
        return cellData;
    }

    /**
     * Keeps the caller's list reference without copying it, and accepts null; an empty list and a
     * null list are different states that a reader of getCellData must both handle.
     */
    public void setCellData(List<CellDataBean> cellData) {
        this.cellData = cellData;
    }

    /**
     * Static nested class, so a cell can be built and filled on its own and attached later through
     * setCellData; it holds no link back to its parent.
     */
    public static class CellDataBean {

        private String tag;
        /**
         * One FieldsBean per cell, null until setFields is called, so code reading order details
         * from a cell has to check it.
         */
        private FieldsBean fields;
        private String type;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public FieldsBean getFields() {
            return fields;
        }

        public void setFields(FieldsBean fields) {
            this.fields = fields;
        }

        /**
         * Flat holder of order detail strings with no methods beyond accessors; the accessors
         * appear in a different order from the field declarations, so find a field by name rather
         * than by position.
         */
        public static class FieldsBean {

            /**
             * Its accessors are getMCardId and setMCardId, so the property name they give under
             * the JavaBeans rule is MCardId, which differs from the field name mCardId.
             */
            private String mCardId;
            private String movieOrderType;
            private String orderType;
            private String cartFrom;
            private String sellerNick;
            /**
             * Quantity and maxCount are both text, so comparing them, for example checking that
             * quantity does not exceed maxCount, needs both parsed as numbers; no such check
             * exists here.
             */
            private String quantity;
            private String pageName;
            private String storeId;
            /**
             * The three list fields subOrderIds, subAuctionIds and subItemSkuIds are independent;
             * nothing keeps them the same length or aligned by index, so position i in one need
             * not match position i in another.
             */
            private List<String> subOrderIds;
            private List<String> subAuctionIds;
            private List<String> subItemSkuIds;
            private String sellerId;
            private String statusCode;
            private String fbt;
            private String fbtExtParams;
            /**
             * A flag held as a String, so its accessor is getIsB2C rather than isB2C, and any test
             * of its value compares text.
             */
            private String isB2C;
            private String fbtPayOrderId;
            private String shopId;
            private String add;
            private String maxCount;
            private String archive;
            private String group;
            private String shopDisable;
            private String pageSource;
            private String mainOrderId;
            private String needDegrade;
            private String fbtSellerNick;

            public String getMovieOrderType() {
                return movieOrderType;
            }

            public void setMovieOrderType(String movieOrderType) {
                this.movieOrderType = movieOrderType;
            }

            public String getFbt() {
                return fbt;
            }

            public void setFbt(String fbt) {
                this.fbt = fbt;
            }

            public String getNeedDegrade() {
                return needDegrade;
            }

            public void setNeedDegrade(String needDegrade) {
                this.needDegrade = needDegrade;
            }

            public String getFbtSellerNick() {
                return fbtSellerNick;
            }

            public void setFbtSellerNick(String fbtSellerNick) {
                this.fbtSellerNick = fbtSellerNick;
            }

            public String getAdd() {
                return add;
            }

            public void setAdd(String add) {
                this.add = add;
            }

            public String getMCardId() {
                return mCardId;
            }

            public void setMCardId(String mCardId) {
                this.mCardId = mCardId;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public String getFbtExtParams() {
                return fbtExtParams;
            }

            public void setFbtExtParams(String fbtExtParams) {
                this.fbtExtParams = fbtExtParams;
            }

            public String getSellerNick() {
                return sellerNick;
            }

            public void setSellerNick(String sellerNick) {
                this.sellerNick = sellerNick;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(String maxCount) {
                this.maxCount = maxCount;
            }

            public String getPageName() {
                return pageName;
            }

            public void setPageName(String pageName) {
                this.pageName = pageName;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getIsB2C() {
                return isB2C;
            }

            public void setIsB2C(String isB2C) {
                this.isB2C = isB2C;
            }

            public String getPageSource() {
                return pageSource;
            }

            public void setPageSource(String pageSource) {
                this.pageSource = pageSource;
            }

            public String getFbtPayOrderId() {
                return fbtPayOrderId;
            }

            public void setFbtPayOrderId(String fbtPayOrderId) {
                this.fbtPayOrderId = fbtPayOrderId;
            }

            public String getMainOrderId() {
                return mainOrderId;
            }

            public void setMainOrderId(String mainOrderId) {
                this.mainOrderId = mainOrderId;
            }

            public String getCartFrom() {
                return cartFrom;
            }

            public void setCartFrom(String cartFrom) {
                this.cartFrom = cartFrom;
            }

            public String getShopDisable() {
                return shopDisable;
            }

            public void setShopDisable(String shopDisable) {
                this.shopDisable = shopDisable;
            }

            public String getSellerId() {
                return sellerId;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public String getArchive() {
                return archive;
            }

            public void setArchive(String archive) {
                this.archive = archive;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public List<String> getSubOrderIds() {
                return subOrderIds;
            }

            /**
             * Like the other two list setters, stores the given list itself, so later edits to the
             * caller's list are visible through getSubOrderIds.
             */
            public void setSubOrderIds(List<String> subOrderIds) {
                this.subOrderIds = subOrderIds;
            }

            public List<String> getSubAuctionIds() {
                return subAuctionIds;
            }

            public void setSubAuctionIds(List<String> subAuctionIds) {
                this.subAuctionIds = subAuctionIds;
            }

            public List<String> getSubItemSkuIds() {
                return subItemSkuIds;
            }

            public void setSubItemSkuIds(List<String> subItemSkuIds) {
                this.subItemSkuIds = subItemSkuIds;
            }
        }
    }
}
