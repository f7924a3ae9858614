/*
 * Pairs one File with the selection flag inherited from SelBean.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.File;

import stark.common.basic.bean.SelBean;

@Keep
public class DrawBook extends SelBean
{
    public File file;

    public DrawBook(File file){
        this.file=file;
    }
}
