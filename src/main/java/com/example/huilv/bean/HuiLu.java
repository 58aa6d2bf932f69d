/*
 * Gson target for the rate service's reply, which NetWorkManager's Retrofit client parses into it.
 * Fields map to JSON keys by their exact names, so renaming one stops it being filled, and keys
 * the reply lacks leave their fields null. ResultBean holds one Data1Bean per currency key.
 * Data1Bean is the only Serializable part, so single rows can be passed between screens while the
 * whole reply cannot.
 */
package com.example.huilv.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the bank-rate query: reason is "SUCCESSED!" on success, and result[0] holds one row a
 * currency in data1 … data21.
 */
public class HuiLu {
    private String reason;
    private List<ResultBean> result;

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Each currency sits under its own key rather than in an array. Code that needs a list must
     * call the getters one by one, and a null result means the key was absent from the reply.
     */
    public static class ResultBean {
        private Data1Bean data1;
        private Data1Bean data2;
        private Data1Bean data3;
        private Data1Bean data4;
        private Data1Bean data5;
        private Data1Bean data6;
        private Data1Bean data7;
        private Data1Bean data8;
        private Data1Bean data9;
        private Data1Bean data10;
        private Data1Bean data11;
        private Data1Bean data12;
        private Data1Bean data13;
        private Data1Bean data14;
        private Data1Bean data15;
        private Data1Bean data16;
        private Data1Bean data17;
        private Data1Bean data18;
        private Data1Bean data20;
        private Data1Bean data21;

        public Data1Bean getData1() {
            return data1;
        }

        public Data1Bean getData2() {
            return data2;
        }

        public Data1Bean getData3() {
            return data3;
        }

        public Data1Bean getData4() {
            return data4;
        }

        public Data1Bean getData5() {
            return data5;
        }

        public Data1Bean getData6() {
            return data6;
        }

        public Data1Bean getData7() {
            return data7;
        }

        public Data1Bean getData8() {
            return data8;
        }

        public Data1Bean getData9() {
            return data9;
        }

        public Data1Bean getData10() {
            return data10;
        }

        public Data1Bean getData11() {
            return data11;
        }

        public Data1Bean getData12() {
            return data12;
        }

        public Data1Bean getData13() {
            return data13;
        }

        public Data1Bean getData14() {
            return data14;
        }

        public Data1Bean getData15() {
            return data15;
        }

        public Data1Bean getData16() {
            return data16;
        }

        public Data1Bean getData17() {
            return data17;
        }

        public Data1Bean getData18() {
            return data18;
        }

        public Data1Bean getData20() {
            return data20;
        }

        public Data1Bean getData21() {
            return data21;
        }

        /**
         * One currency: its name and fBuyPri, the price of 100 units in yuan.
         */
        public static class Data1Bean implements Serializable {
            /**
             * Kept as the text the service sends, so it must be parsed to a number before any
             * conversion. With 709.86 for the US dollar, 100 yuan buys 100 × 100 / 709.86 ≈ 14.09
             * dollars, which is the figure the home-screen test expects.
             */
            private String fBuyPri;
            private String name;

            /**
             * Lets code build a row by hand from a price and a name, outside Gson parsing.
             */
            public Data1Bean(String fBuyPri, String name) {
                this.fBuyPri = fBuyPri;
                this.name = name;
            }

            public String getFBuyPri() {
                return fBuyPri;
            }

            public String getName() {
                return name;
            }
        }
    }
}
