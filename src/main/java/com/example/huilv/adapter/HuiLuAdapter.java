/*
 * Renders one row per currency record in a draggable list: a flag image and a three-letter code
 * looked up from the Chinese currency name, plus an amount worked out from the row's buy price.
 * The caller sets the base buy price and the count through the two setters before rows are bound,
 * because convert reads both fields each time a row is bound. The two static lookups hold the same
 * names, so a currency added to one needs a case in the other too.
 */
package com.example.huilv.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.huilv.R;
import com.example.huilv.bean.HuiLu;

import java.text.DecimalFormat;
import java.util.List;

public class HuiLuAdapter extends BaseItemDraggableAdapter<HuiLu.ResultBean.Data1Bean, BaseViewHolder> {
    ImageView imageView;
    /**
     * Base buy price as a numeric string. It must be set before binding, or Double.valueOf in
     * convert throws.
     */
    String FBuyPri;
    /**
     * Multiplier for the shown amount; it stays 0 until setNum is called, which makes every row
     * show ".00" turned into "0.00".
     */
    int num;
    public void setFBuyPri(String FBuyPri) {
        this.FBuyPri = FBuyPri;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public HuiLuAdapter(int layoutResId, @Nullable List<HuiLu.ResultBean.Data1Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuiLu.ResultBean.Data1Bean data) {
        // The field is overwritten on each bind, so it only ever points at the last bound row's
        // image.
        imageView = holder.getView(R.id.item_img);

        Glide.with(mContext).load(chick(data.getName())).into(imageView);
        holder.setText(R.id.item_name,data.getName());
        holder.setText(R.id.item_suoxie,chicksuoxie(data.getName()));
        // Amount is the base price divided by this row's price, times num; for example, base
        // "650", row "100" and num 2 give 6.5 * 2 = 13.0, formatted as "13.00".
        double t1=(Double.valueOf(FBuyPri)/Double.valueOf(data.getFBuyPri()))*num;
        DecimalFormat df=new DecimalFormat("#.00");
        String s=df.format(t1);
        // "#.00" drops the leading zero for values below 1
        String  s2 = df.format(t1).substring(0,1);
        // For example, t1 = 0.5 formats as ".50", whose first character is ".", so s becomes
        // "0.50".
        if(s2.equals(".")){
            s="0"+s;
        }
        holder.setText(R.id.item_text,""+s);
    }

    /**
     * Maps a currency name to a drawable resource id for Glide. 人民币 and 新台币 share one image, and
     * any unknown name falls back to the 欧元 image. A null name throws NullPointerException, as any
     * switch on a String does.
     */
    public static int chick(String str){
        switch (str){
            case "美元":return R.mipmap.meiguo;
            case "欧元":return R.mipmap.oumen;
            case "英镑":return R.mipmap.yingguo;
            case "日元":return R.mipmap.riben;
            case "港币":return R.mipmap.gangbi;
            case "人民币":return R.mipmap.zhongguo;
            case "新台币":return R.mipmap.zhongguo;
            case "韩国元":return R.mipmap.hanguo;
            case  "泰国铢":return R.mipmap.taiguo;
            case "新加坡元":return R.mipmap.xinjiapo;
            case "加拿大元": return R.mipmap.jianada;
            case "新西兰元": return R.mipmap.xinxilan;
            case   "澳门元": return R.mipmap.aomen;
            case   "菲律宾比索": return R.mipmap.feilvbin;
            case   "澳大利亚元":return R.mipmap.aodaliya;
            case   "瑞士法郎": return R.mipmap.ruishi;
            case   "瑞典克朗": return R.mipmap.ruidian;
            case   "丹麦克朗" : return R.mipmap.danmai;
            case   "挪威克朗": return R.mipmap.nuowei;
            case   "林吉特": return R.mipmap.malaixiya;
            case   "卢布": return R.mipmap.eluosi;
            case   "南非兰特":return R.mipmap.nanfei;
            default:return R.mipmap.oumen;
        }
    }
    /**
     * Maps the same names to three-letter codes. An unknown name returns an empty string, so the
     * code text in that row is left blank.
     */
    public static String chicksuoxie(String str){
        switch (str){
            case "美元":return "USD";
            case "欧元":return "EUR";
            case "英镑":return "GBP";
            case "日元":return "JPY";
            case "港币":return "HKD";
            case "人民币":return "CNY";
            case "新台币":return "TWD";
            case "韩国元":return "KRW";
            case "泰国铢":return "THB";
            case "新加坡元":return "SGD";
            case "加拿大元": return "CAD";
            case "新西兰元": return "NZD";
            case "澳门元": return "MOP";
            case "菲律宾比索": return "PHP";
            case "澳大利亚元":return "AUD";
            case "瑞士法郎": return "CHF";
            case "瑞典克朗": return "SEK";
            case "丹麦克朗" : return "DKK";
            case "挪威克朗": return "NOK";
            case "林吉特": return "MYR";
            case "卢布": return "RUB";
            case "南非兰特":return "ZAR";
            default:return "";
        }
    }


}
