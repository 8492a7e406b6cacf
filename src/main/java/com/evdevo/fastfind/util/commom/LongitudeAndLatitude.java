/*
 * Converts between radians, decimal degrees and degree-minute-second text. getDegreeString writes
 * radians with the marks ° ′ ″ and four-decimal seconds. changeToDu parses that same primed form
 * back into decimal degrees. changeToDFM writes decimal degrees using ASCII ' and " marks and
 * whole seconds.
 */
package com.evdevo.fastfind.util.commom;

public class LongitudeAndLatitude {
    public static String getDegreeString(double radians) {
        int d = 0;
        double fld = 0;
        double fmd = 0;
        try {
            // For 0.5 rad: 28.64789° gives d=28, fld=38.8734 and fmd=52.4031, so the result is "28
            // ° 38 ′ 52.4031 ″". Casts truncate toward zero, so a negative input makes all three
            // parts negative.
            double fd =Math.toDegrees(radians);
            d = (int) fd;
            fld = (fd - d) * 60;
            fmd = (fld - (int) fld) * 60;
        } catch (Exception e) {
            e.printStackTrace();
            d = 0;
            fld = 0;
            fmd = 0;
        }
        return String.format("%1$s \u00b0 %2$s \u2032 %3$.4f \u2033", d, (int) fld, fmd);
    }

    /**
     * For "30°30′36″": the ° split gives "30" and "30′36″", the ′ split gives "30" and "36″", and
     * the last character is dropped to leave 36. That yields 30 + (30 + 36/60)/60 = 30.51.
     */
    public static double changeToDu(String dfm){
        //如果输入信息不完整，返回0
        if (dfm==null){
            return 0;
        }
        try{
            //将格式中的空格去掉，并分割°
            String[] arr=dfm.replace(" ","").split("°");
            //如果分割后长度不够，返回0
            if (arr.length<2){
                return 0;
            }
            int degree=Integer.parseInt(arr[0]);
            arr=arr[1].split("\\′");
            if (arr.length<2){
                return 0;
            }
            int minute=Integer.parseInt(arr[0]);
            double second=Double.parseDouble(arr[1].substring(0,arr[1].length()-1));
            double du=Math.abs(degree)+((minute+(second/60))/60);
            // The sign is taken only from the degree part. Minutes and seconds are added to its
            // absolute value.
            if(degree<0){
                du=-du;
            }
            return du;

        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * For example, 30.51 gives 30°30'36". Seconds are rounded to whole numbers. The sign stands
     * before the degrees.
     */
    public static String changeToDFM(double b) {
        //将double转成度分秒
        //度是int
        int z1 = (int)b;
        //小数点部分放大60倍得到分
        double f1 =( b - z1) * 60;
        //分是int
        int f2 = (int)f1;
        //提取分后面的小数点并放大60倍，取绝对值
        double f3=Math.abs((f1-f2)*60);
        //将秒由double转string，并且不使用科学计数法
        String f4= String.format("%.0f",f3);
        // Below one degree the degrees are 0, so the sign is written before them.
        return (b < 0 && z1 == 0 ? "-" : "")+z1+"°"+Math.abs(f2)+"'"+f4+"\"";
    }
}
