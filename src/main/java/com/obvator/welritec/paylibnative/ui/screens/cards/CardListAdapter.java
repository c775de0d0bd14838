package com.obvator.welritec.paylibnative.ui.screens.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.obvator.welritec.paylibnative.ui.databinding.CardItemBinding;
import com.obvator.welritec.paylibnative.ui.screens.cards.viewobjects.CardViewObject;
import com.obvator.welritec.paylibnative.ui.widgets.card.viewobjects.CardVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import ru.rustore.sdk.billingclient.R;

import functions.ComposeFunction1;

/**
 * Адаптер для представления списка карт с поддержкой отображения изображений.
 *
 * @property requestManager Glide.RequestManager для загрузки изображений из URL.
 * @param onCardClick колбэк для обработки нажатий на элементы списка.
 */
public final class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Until setState is called, getItemCount reports 0, so cards passed to setItems stay hidden
     * even though they are stored.
     */
    public CardListState state;
    public final RequestManager requestManager;
    public final ComposeFunction1 onCardClick;
    public final List items;

    public CardListAdapter(RequestManager requestManager, ComposeFunction1 onCardClick) {
        super();
        // getClass() works as a null check here: a null argument throws NullPointerException
        // before any field is set.
        requestManager.getClass();
        onCardClick.getClass();
        this.requestManager = requestManager;
        this.onCardClick = onCardClick;
        items = new ArrayList();
    }

    // Заменяет текущие элементы списка новыми
    public final void setItems(List list) {
        // A null list throws here, before clear(), so the current items survive. The elements are
        // copied into the adapter's own list, so later changes to the passed list do not show
        // until setItems is called again.
        list.getClass();
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    // Возвращает количество элементов в списке, если состояние не задано возвращается 0
    @Override
    public int getItemCount() {
        // Items are kept while state is null, and they appear as soon as setState is called.
        return state != null ? items.size() : 0;
    }

    // Связывает конкретную карту из списка с соответствующим элементом
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        // setItems accepts any List, so an element that is not a CardViewObject fails here with
        // ClassCastException.
        CardViewObject item = (CardViewObject) items.get(position);
        ((CardViewHolder) holder).bind(item);
    }

    // Метод для создания нового экземпляра CardViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        int resource = R.layout.welritec_native_card_item_view;
        // The parent is passed only for layout params; RecyclerView attaches the view itself.
        boolean attachToRoot = false;
        View view = Objects.requireNonNull(from.inflate(resource, viewGroup, attachToRoot));
        CardViewHolder cardViewHolder = new CardViewHolder(view, this.onCardClick);
        return cardViewHolder;
    }

    // Устанавливает новое состояние и уведомляет об изменениях
    public final void setState(CardListState state) {
        // A full refresh is needed because the item count can jump from 0 to items.size() once
        // state becomes non-null.
        state.getClass();
        this.state = state;
        notifyDataSetChanged();
    }

    public static final RequestManager getRequestManager(CardListAdapter adapter) {
        return adapter.requestManager;
    }

    //ViewHolder для отображения данных о картах
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        /**
         * Null until the first bind; clicks on an unbound holder are ignored.
         */
        public CardVO cardItem;

        public CardViewHolder(View view, ComposeFunction1 action) {
            super(view);
            view.getClass();
            action.getClass();
            CardItemBinding cardItemBinding = CardItemBinding.bind(view);
            cardItemBinding.getClass();
            binding = cardItemBinding;
            // The listener is attached once per holder; bind only refreshes cardItem.
            binding.getRoot().setOnClickListener(new ActionClickListener(1, this, action));
        }

        // Связывает данные из CardViewObject с UI элементами
        public final void bind(CardViewObject cardViewObject) {
            cardViewObject.getClass();
            CardVO cardVO = cardViewObject.getCardVO();
            this.cardItem = cardVO;

            //Устанавливает фон в зависимости от выбранной карты
            int bgDrawableRes = cardViewObject.isSelected() ? R.drawable.welritec_native_bg_widget_selected : R.drawable.welritec_native_bg_widget_unselected;
            // The background is set on every bind because a recycled view keeps the previous
            // card's background.
            this.binding.getRoot().setBackgroundResource(bgDrawableRes);
            String cardImageUrl = cardVO.getCardImageUrl();

            // Изображение загружается только при непустой ссылке
            if (cardImageUrl != null && !StringsKt.isBlank(cardImageUrl)) {
                //загрузка изображения с помощью Glide в указанный ImageView.
                RequestManager requestManager = CardListAdapter.getRequestManager(CardListAdapter.this);
                requestManager.as(Drawable.class).load(cardVO.getCardImageUrl())
                        .placeholder(R.drawable.welritec_native_ic_card_placeholder).priority(Priority.HIGH)
                        .into(this.binding.cardIcon);
            } else {

            //Если ссылки нет, показывает заглушку
                ImageView cardIcon = this.binding.cardIcon;
                CardListAdapter.getRequestManager(CardListAdapter.this).clear(cardIcon);
                // The placeholder must be set explicitly so a recycled view does not keep the
                // previous card's image.
                cardIcon.setImageResource(R.drawable.welritec_native_ic_card_placeholder);
            }

            //Устанавливает текстовые поля с номером карты и названием банка
            this.binding.cardName.setText(cardVO.getCardNumber());
            this.binding.cardDescription.setText(cardVO.getBankName());
        }

        /**
         * A null cardItem means the holder was never bound, so nothing is invoked.
         */
        public static final void handleClick(CardViewHolder holder, ComposeFunction1 action, View view) {
            holder.getClass();
            action.getClass();
            CardVO cardVO = holder.cardItem;
            if (cardVO != null) {
                action.invoke(cardVO);
            }
        }

    }

    //Состояние списка карт; пока оно не задано, список пуст
    public interface CardListState {
    }

}
