/*
 * Interface extending the adapter library's MultiItemEntity, adding no methods of its own.
 */
package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ItemType extends MultiItemEntity {
}
