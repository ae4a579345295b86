/*
 * Marks an adapter entry as a MultiItemEntity, whose item type picks its layout.
 */
package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface MultiItem extends MultiItemEntity {
}
