package app.web;

import app.checkout2.CheckoutViewModel;
import app.checkout2.EbaUiState;

import collections.EmptyList;

import core.Unit;

import flow.MutableStateFlow;

import functions.Action;

public final class StateResetAction implements Action {
   public final int kind;
   public final CheckoutViewModel viewModel;

   public StateResetAction(CheckoutViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         MutableStateFlow uiState = this.viewModel.uiState;
         Object value;
         while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy((EbaUiState)value, null, null, false, false, false, null, null, null, EmptyList.INSTANCE, null, 1535))) {
         }

         return Unit.INSTANCE;
      }
      case 1: {
         MutableStateFlow uiState = this.viewModel.uiState;
         Object value;
         while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy((EbaUiState)value, null, null, false, false, false, null, null, null, null, null, 1935))) {
         }

         return Unit.INSTANCE;
      }
      case 2:
         this.viewModel.refreshPaymentStatus(false);
         return Unit.INSTANCE;
      default: {
         MutableStateFlow uiState = this.viewModel.uiState;
         Object value;
         while(!uiState.compareAndSet(value = uiState.getValue(), EbaUiState.copy((EbaUiState)value, null, null, false, false, false, null, null, null, null, null, 1919))) {
         }

         return Unit.INSTANCE;
      }
      }
   }
}
