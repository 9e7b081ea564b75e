/*
 * Weight-measurement response: a list of records, each with weight and BMI as plain doubles and
 * four body-composition values rounded on read. The presenter parses weight responses into it only
 * to check that the list is present and non-empty.
 */
package com.example.android_mzsz.activity.lexin.bean;

import com.example.android_mzsz.frame.base.BaseBean;

import java.util.List;

public class LXWeightBean extends BaseBean {

    /**
     * With a default Gson the JSON key must match this field name exactly, capital W included, or
     * the list stays null and the presenter reports a failure.
     */
    private List<WeightRecordListBean> WeightRecordList;

    public List<WeightRecordListBean> getWeightRecordList() {
        return WeightRecordList;
    }

    public void setWeightRecordList(List<WeightRecordListBean> weightRecordList) {
        WeightRecordList = weightRecordList;
    }

    public static class WeightRecordListBean {
        /**
         * weight : 体重
         * bmi : BMI
         * pbf : 体脂率
         * muscle : 肌肉
         * bone : 骨量
         * water : 水分
         * measurementDate : 测量时间
         */
        private double weight;
        private double bmi;
        /**
         * These four are held as double so the response may carry fractional values; the getters
         * return them rounded to whole numbers.
         */
        private double pbf;
        private double muscle;
        private double bone;
        private double water;
        private long measurementDate;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        /**
         * Math.round rounds half up: 23.5 gives 24 and 23.4 gives 23; the long it returns is
         * narrowed to int.
         */
        public int getPbf() {
            return (int) Math.round(pbf);
        }

        /**
         * The setter takes an int, so values set here carry no fraction; only values filled in by
         * parsing can keep one.
         */
        public void setPbf(int pbf) {
            this.pbf = pbf;
        }

        public int getMuscle() {
            return (int) Math.round(muscle);
        }

        public void setMuscle(int muscle) {
            this.muscle = muscle;
        }

        public int getBone() {
            return (int) Math.round(bone);
        }

        public void setBone(int bone) {
            this.bone = bone;
        }

        public int getWater() {
            return (int) Math.round(water);
        }

        public void setWater(int water) {
            this.water = water;
        }

        public long getMeasurementDate() {
            return measurementDate;
        }

        public void setMeasurementDate(long measurementDate) {
            this.measurementDate = measurementDate;
        }
    }
}
