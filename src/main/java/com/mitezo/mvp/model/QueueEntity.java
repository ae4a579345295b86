/*
 * Wraps the list of QueueListEntity users held under lineUpMicrophoneUsers.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class QueueEntity {
    public List<QueueListEntity> lineUpMicrophoneUsers;
}
